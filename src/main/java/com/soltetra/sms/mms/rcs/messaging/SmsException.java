package com.soltetra.sms.mms.rcs.messaging;

/** A text that could not be handed to the phone: -1 no recipient number, -3 the phone refused it. */
public final class SmsException extends Exception {
    public static final int EMPTY_DESTINATION_ADDRESS = -1;
    public static final int ERROR_SENDING_MESSAGE = -3;

    public final int errorCode;

    /**
     * The message carries the code, e.g. "SMS error -3".
     */
    public SmsException(int errorCode) {
        super("SMS error " + errorCode);
        this.errorCode = errorCode;
    }
}
