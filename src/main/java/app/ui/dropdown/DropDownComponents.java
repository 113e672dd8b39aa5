package app.ui.dropdown;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;

import D.k_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable functions for clickable dropdown menu items.
 */
public abstract class DropDownComponents {
    /**
     * Shared padding of 14 horizontally and 12 vertically, applied after the clickable so the
     * touch area includes the padding.
     */
    public static final Modifier itemModifier = androidx.compose.foundation.layout.b.h(Modifier.Companion, 14, 12);

    /**
     * Drop-down menu item with a text label taken from a string resource.
     *
     * @param modifier          modifier of the item
     * @param interactionSource interaction source of the clickable item
     * @param indication        indication shown when the item is pressed
     * @param text              string resource ID for the menu item text
     * @param onClick           invoked when the menu item is clicked
     * @param composer          composer
     * @param flags             changed flags
     */
    public static final void DropDownMenuItem(
            Modifier modifier,
            k_2 interactionSource,
            Indication indication,
            int text,
            Function0 onClick,
            Composer composer,
            int flags) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1865293606);
        // Each parameter takes a 3-bit slot in flags: modifier bits 0x0E, interactionSource 0x70,
        // indication 0x380, text 0x1C00, onClick 0xE000. An empty slot is filled by comparing the
        // argument with its previous value.
        int flags2 = flags | 6;
        if ((flags & 0x70) == 0) {
            flags2 = flags | 0x16;
        }
        if ((flags & 0x380) == 0) {
            flags2 |= 0x80;
        }
        if ((flags & 0x1c00) == 0) {
            flags2 |= composer.changed(text) ? 2048 : 1024;
        }
        if ((0xe000 & flags) == 0) {
            flags2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        Modifier modifier2;
        k_2 interactionSource2;
        Indication indication2;
        // 0xB6DB checks the low "changed" bit in every slot; 9362 means every slot reports
        // "unchanged", so the group may be skipped.
        if ((0xb6db & flags2) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            interactionSource2 = interactionSource;
            indication2 = indication;
        } else {
            composer.startDefaults();
            int flags3;
            // Bit 0 of flags marks a forced restart; if the composer is not in default-resolution
            // mode, the stored arguments are kept as they are.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                interactionSource2 = interactionSource;
                // The interaction source and indication always come from defaults here, so their
                // slots are cleared before forwarding to DropDownTextItem.
                flags3 = flags2 & ~0x3f0;
                indication2 = indication;
            } else {
                modifier2 = Modifier.Companion;
                interactionSource2 = B5.a_2.c0(composer);
                indication2 = composer.consume(IndicationKt.getLocalIndication());
                flags3 = flags2 & ~0x3f0;
            }
            composer.endDefaults();
            // The mask 0xE00E passes on only the modifier and onClick slots, since the text slot
            // moves position and must be computed again by the callee.
            DropDownTextItem(modifier2, StringResources_androidKt.stringResource(text, composer, 0), interactionSource2, indication2, onClick, composer, flags3 & 0xe00e, 0);
        }
        ScopeUpdateScope destination = composer.endRestartGroup();
        if (destination != null) {
            // The restart scope stores the incoming flags rather than the computed ones, because
            // the replay calculates them again.
            destination.updateScope(new DropDownStringItemLambda(modifier2, interactionSource2, indication2, text, onClick, flags));
        }
    }

    /**
     * Clickable, padded container for dropdown menu content.
     *
     * @param modifier          modifier of the item
     * @param interactionSource interaction source of the clickable item
     * @param indication        indication shown when the item is pressed
     * @param content           composable content of the item
     * @param onClick           invoked when the item is clicked
     * @param composer          composer
     * @param flags             changed flags
     * @param extraFlags        mask of parameters that use their defaults
     */
    public static final void DropDownMenuContainer(
            Modifier modifier,
            k_2 interactionSource,
            Indication indication,
            ComposableLambda content,
            Function0 onClick,
            Composer composer,
            int flags,
            int extraFlags) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1969413136);
        // In extraFlags, bit 1 means modifier defaults, bit 2 interactionSource and bit 4
        // indication; a defaulted parameter is marked static (bits 6 or 16 or 128) and is not
        // compared.
        int modifierDefault = extraFlags & 1;
        Modifier modifier2;
        int updatedFlags;
        if (modifierDefault != 0) {
            updatedFlags = flags | 6;
            modifier2 = modifier;
        } else if ((flags & 0xe) == 0) {
            modifier2 = modifier;
            updatedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            modifier2 = modifier;
            updatedFlags = flags;
        }
        k_2 interactionSource2;
        if ((flags & 0x70) == 0) {
            int bits;
            if ((extraFlags & 2) == 0) {
                interactionSource2 = interactionSource;
                if (composer.changed(interactionSource)) {
                    bits = 32;
                } else {
                    bits = 16;
                }
            } else {
                interactionSource2 = interactionSource;
                bits = 16;
            }
            updatedFlags |= bits;
        } else {
            interactionSource2 = interactionSource;
        }
        Indication indication2;
        if ((flags & 0x380) == 0) {
            int bits;
            if ((extraFlags & 4) == 0) {
                indication2 = indication;
                if (composer.changed(indication)) {
                    bits = 256;
                } else {
                    bits = 128;
                }
            } else {
                indication2 = indication;
                bits = 128;
            }
            updatedFlags |= bits;
        } else {
            indication2 = indication;
        }
        if ((flags & 0x1c00) == 0) {
            updatedFlags |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((0xe000 & flags) == 0) {
            updatedFlags |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0xb6db & updatedFlags) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // During a forced restart the defaulted slots are cleared so they are not counted as
            // stable against values that were never passed.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((extraFlags & 2) != 0) {
                    updatedFlags &= ~0x70;
                }
                updatedFlags = (extraFlags & 4) != 0 ? updatedFlags & ~0x380 : updatedFlags;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((extraFlags & 2) != 0) {
                    interactionSource2 = B5.a_2.c0(composer);
                    updatedFlags &= ~0x70;
                }
                if ((extraFlags & 4) != 0) {
                    indication2 = composer.consume(IndicationKt.getLocalIndication());
                    updatedFlags &= ~0x380;
                }
            }
            composer.endDefaults();
            // The order is the caller's modifier, then fill, then clickable, then padding; moving
            // itemModifier before the clickable would leave the padding outside the click area.
            Modifier modifier3 = androidx.compose.foundation.a_2.b(modifier2.then(androidx.compose.foundation.layout.c_2.a), interactionSource2, indication2,
                    false, null, onClick, 28).then(itemModifier);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier3);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted when the applier is an Applier; otherwise W.d_2.G
            // reports the error, and the throw never returns normally.
            if (!(composer.getApplier() instanceof Applier)) {
                W.d_2.G();
                throw null;
            }
            composer.startReusableNode();
            // When inserting, a new node is created; otherwise the existing node is reused and its
            // properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            W.d_2.T(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            W.d_2.T(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it has changed, so an
            // unchanged node is not rewritten.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                j1.d_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            W.d_2.T(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The content slot moves from 0x1C00 to 0x70 by shifting right 6, and 6 marks the box
            // scope argument as static.
            content.invoke(BoxScopeInstance.INSTANCE, composer, 6 | updatedFlags >> 6 & 0x70);
            composer.endNode();
        }
        ScopeUpdateScope destination = composer.endRestartGroup();
        if (destination != null) {
            destination.updateScope(new DropDownMenuLambda(modifier2, interactionSource2, indication2, content, onClick, flags, extraFlags));
        }
    }

    /**
     * Menu item with a text label.
     *
     * @param modifier          modifier of the item
     * @param text              label of the item
     * @param interactionSource interaction source of the clickable item
     * @param indication        indication shown when the item is pressed
     * @param onClick           invoked when the item is clicked
     * @param composer          composer
     * @param flags             changed flags
     * @param extraFlags        mask of parameters that use their defaults
     */
    public static final void DropDownTextItem(
            Modifier modifier,
            String text,
            k_2 interactionSource,
            Indication indication,
            Function0 onClick,
            Composer composer,
            int flags,
            int extraFlags
            ) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-508976360);
        // In extraFlags here, bit 1 means modifier defaults, bit 4 interactionSource and bit 8
        // indication; text and onClick are always required.
        int modifierDefault = extraFlags & 1;
        int updatedFlags;
        Modifier modifier2;
        if (modifierDefault != 0) {
            updatedFlags = flags | 6;
            modifier2 = modifier;
        } else if ((flags & 0xe) == 0) {
            modifier2 = modifier;
            updatedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            modifier2 = modifier;
            updatedFlags = flags;
        }
        if ((flags & 0x70) == 0) {
            updatedFlags |= composer.changed(text) ? 32 : 16;
        }
        k_2 interactionSource2;
        if ((flags & 0x380) == 0) {
            int bits;
            if ((extraFlags & 4) == 0) {
                interactionSource2 = interactionSource;
                if (composer.changed(interactionSource)) {
                    bits = 256;
                } else {
                    bits = 128;
                }
            } else {
                interactionSource2 = interactionSource;
                bits = 128;
            }
            updatedFlags |= bits;
        } else {
            interactionSource2 = interactionSource;
        }
        Indication indication2;
        if ((flags & 0x1c00) == 0) {
            int bits;
            if ((extraFlags & 8) == 0) {
                indication2 = indication;
                if (composer.changed(indication)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                indication2 = indication;
                bits = 1024;
            }
            updatedFlags |= bits;
        } else {
            indication2 = indication;
        }
        if ((flags & 0xe000) == 0) {
            updatedFlags |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0xb6db & updatedFlags) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((extraFlags & 4) != 0) {
                    updatedFlags &= ~0x380;
                }
                if ((extraFlags & 8) != 0) {
                    updatedFlags &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((extraFlags & 4) != 0) {
                    interactionSource2 = B5.a_2.c0(composer);
                    updatedFlags &= ~0x380;
                }
                if ((extraFlags & 8) != 0) {
                    indication2 = composer.consume(IndicationKt.getLocalIndication());
                    updatedFlags &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // The key 1147401524 keeps the label lambda's identity stable, so the container does
            // not treat it as a changed content lambda.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1147401524, true, new DropDownTextLambda(text, 0), composer, 0);
            // Shifting right 3 moves the interactionSource slot from 0x380 to 0x70 and indication
            // from 0x1C00 to 0x380 to match the container's parameter order. 0xC00 marks content as
            // static, and the 0 extraFlags is correct because defaults are already resolved.
            int shifted = updatedFlags >> 3;
            DropDownMenuContainer(modifier2, interactionSource2, indication2, content, onClick, composer,
                    updatedFlags & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380 | updatedFlags & 0xe000, 0);
        }
        ScopeUpdateScope destination = composer.endRestartGroup();
        if (destination != null) {
            destination.updateScope(new DropDownMenuLambda(modifier2, text, interactionSource2, indication2, onClick, flags, extraFlags));
        }
    }
}
