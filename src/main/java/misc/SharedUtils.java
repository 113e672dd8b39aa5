package misc;

import android.telephony.PhoneNumberUtils;

import descriptors.ObjectKind;
import descriptors.SerialDescriptor;
import state.ArityAdapter;

/**
 * Shared helpers under one name: the phone-number check of the blocked-numbers import, and
 * kotlinx.serialization's buildSerialDescriptor (a library internal the app does not use).
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static boolean isValidNumber(String number) {
        String trimmed = number.trim();
        // Inner spaces are dropped before the check. An empty or all-space number is refused
        // first.
        return !trimmed.isEmpty() && PhoneNumberUtils.isGlobalPhoneNumber(trimmed.replace(" ", ""));
    }

    public static SerialDescriptor buildDescriptor(String serialName, ObjectKind kind, SerialDescriptor[] typeParameters,
            ArityAdapter builder) {
        // Always throws UnsupportedOperationException; no descriptor is ever built.
        throw new UnsupportedOperationException("kotlinx.serialization descriptors are not used by the app");
    }
}
