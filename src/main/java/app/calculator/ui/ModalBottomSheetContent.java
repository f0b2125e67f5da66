/*
 * Composes the body of a modal bottom sheet: a horizontally centred column with a 20sp title, a
 * row holding a label and a control driven by showVoice and onVoiceSelect, and, only while
 * showVoice is true, a divider, a section label and two radio options for the numeral style. Each
 * radio option comes from VoiceScreen.radioOption and is selected when mode matches its
 * NumeralStyle. Its click runs a remembered SheetDismissAction that passes WITH_UNIT or PLAIN to
 * the invoke callback. All fields are final, so a new selection only appears once the caller
 * composes a new instance with the new mode or showVoice.
 */
package app.calculator.ui;


import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerHelpers;
import app.core.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.numeral.NumeralStyle;
import app.voice.ui.VoiceScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import graphics.Color;
import graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layout.Arrangements;
import layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowKt;

import material.ColorScheme;
import material.MaterialWidgets;
import material.ModalColors;
import material.TextKt;
import material.ThemeKt;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeOps;
import node.NodeUpdate;

import androidx.compose.ui.text.font.FontWeight;

import theme.SpeechColors;

import tokens.Dimens;

import ui.Alignments;
import ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.ui.unit.TextUnitKt;

public final class ModalBottomSheetContent implements Function3 {
    /**
     * Feeds the row's control and decides whether the numeral-style section is composed at all.
     */
    public final boolean showVoice;
    /**
     * Compared by identity with WITH_UNIT and PLAIN; any other value, including null, leaves both
     * radio options unselected.
     */
    public final NumeralStyle mode;
    /**
     * Receives the NumeralStyle picked in the radio options; it is also the key that decides
     * whether the remembered click actions are rebuilt.
     */
    public final Function1 invoke;
    /**
     * Passed unchanged to a_2.a together with showVoice; this class never calls it itself.
     */
    public final Function1 onVoiceSelect;

    public ModalBottomSheetContent(boolean showVoice, NumeralStyle mode, Function1 invoke, Function1 onVoiceSelect) {
        this.showVoice = showVoice;
        this.mode = mode;
        this.invoke = invoke;
        this.onVoiceSelect = onVoiceSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The three arguments are the column receiver, the composer and the changed bitmask, in
        // that order; a null receiver makes checkNotNullParameter throw before anything is
        // emitted.
        ColumnScope columnScope = (ColumnScope) p0;
        Composer composer = Composer.of(p1);
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // The body is skipped, keeping the previous output, only when bit 0 of the mask is clear,
        // bit 4 is set and the composer allows skipping; (intValue & 17) == 16 tests both bits at
        // once.
        if ((intValue & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
            // Shared value, reused for the column modifier, the row modifier and the spacer after
            // the section label, so changing it changes all three.
            float f = 8;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.e(fillWidth, 24, f);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasure(Arrangements.Vertical, Alignments.CenterHorizontally, composer, 0);
            // Key hash, composition locals and the materialized modifier are read before startNode
            // and then written into the node once it exists.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materialize = ComposedModifierKt.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeOps.Constructor;
            composer.startNode();
            // On first composition a new layout node is created; on recomposition the node from
            // the previous pass is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = NodeOps.SetMeasurePolicy;
            ComposerKt.updateNode(composer, measurePolicy, setMeasurePolicy);
            NodeUpdate setLocals = NodeOps.SetResolvedCompositionLocals;
            ComposerKt.updateNode(composer, currentCompositionLocalScope, setLocals);
            NodeUpdate setKeyHash = NodeOps.SetCompositeKeyHash;
            // The key hash is written on insert, or when the remembered value differs from the
            // current hash; otherwise the write is skipped.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposerHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            NodeUpdate setModifier = NodeOps.SetModifier;
            ComposerKt.updateNode(composer, materialize, setModifier);
            // Title 设置 (settings) at 20sp with medium weight.
            TextKt.Text("设置", null, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199686, 0, 131030);
            VoiceScreen.spacer(composer.real, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 20));

            // Row: voice announcement label and its switch
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.f(fillWidth, 0.0F, f, 1);
            // Row children are centred vertically, so the label and the control line up whatever
            // their heights.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasure(Arrangements.Horizontal, Alignments.CenterVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalScope = composer.currentCompositionLocalScope();
            Modifier rowMaterialize = ComposedModifierKt.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposerKt.updateNode(composer, rowLocalScope, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.updateNode(composer, rowMaterialize, setModifier);
            TextKt.Text("语音播报", null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3078, 0, 131062);
            // Colours for the row's control: plain theme tokens plus derived colours, each made by
            // giving a token a fixed alpha (1.0, 0.12 or 0.38) and compositing it over the current
            // scheme's onSurface. Example: token 18 at alpha 0.38 gives both composite3 and
            // composite4, so those two values are equal.
            long primary = SpeechColors.primary;
            float size = Dimens.size;
            long color10 = ThemeKt.colorToken(10, composer);
            long unspecified = Color.Unspecified;
            long color11 = ThemeKt.colorToken(11, composer);
            long colorToken = ThemeKt.colorToken(24, composer);
            long colorToken2 = ThemeKt.colorToken(39, composer);
            long colorToken3 = ThemeKt.colorToken(24, composer);
            long colorToken4 = ThemeKt.colorToken(39, composer);
            // Alpha 1.0 makes token 35 fully opaque, so compositing it over onSurface yields token
            // 35's own colour.
            long opaque35 = Color.withAlpha(ThemeKt.colorToken(35, composer), 1.0F);
            CompositionLocal compositionLocal = ThemeKt.LocalColorScheme;
            long composite1 = ColorKt.compositeOver(opaque35, ((ColorScheme) composer.consume(compositionLocal)).onSurface);
            long composite2 = ColorKt.compositeOver(Color.withAlpha(ThemeKt.colorToken(18, composer), 0.12F), ((ColorScheme) composer.consume(compositionLocal)).onSurface);
            long composite3 = ColorKt.compositeOver(Color.withAlpha(ThemeKt.colorToken(18, composer), 0.38F), ((ColorScheme) composer.consume(compositionLocal)).onSurface);
            long composite4 = ColorKt.compositeOver(Color.withAlpha(ThemeKt.colorToken(18, composer), 0.38F), ((ColorScheme) composer.consume(compositionLocal)).onSurface);
            long composite5 = ColorKt.compositeOver(Color.withAlpha(ThemeKt.colorToken(39, composer), 0.12F), ((ColorScheme) composer.consume(compositionLocal)).onSurface);
            long composite6 = ColorKt.compositeOver(Color.withAlpha(ThemeKt.colorToken(18, composer), 0.12F), ((ColorScheme) composer.consume(compositionLocal)).onSurface);
            long composite7 = ColorKt.compositeOver(Color.withAlpha(ThemeKt.colorToken(39, composer), 0.38F), ((ColorScheme) composer.consume(compositionLocal)).onSurface);
            // Arguments are positional and unspecified fills two slots; each slot's meaning comes
            // from the ModalColors constructor.
            ModalColors modalColors = new ModalColors(color10, primary, unspecified, color11, colorToken, colorToken2, colorToken3,
                    colorToken4, composite1, composite2, unspecified, composite3, composite4, composite5, composite6, composite7);
            boolean showVoice = this.showVoice;
            androidx.compose.material3.a_2.a(showVoice, this.onVoiceSelect, null, null, false, modalColors, null, composer, 0);
            // Closes the row node, so everything after it becomes a child of the column rather
            // than of the row.
            composer.endGroup(true);
            // The optional section sits in its own group, which keeps the slots of later calls in
            // place whether showVoice is true or false; it is closed by the endGroup(false) after
            // the if.
            composer.startGroup(185763895);
            if (showVoice) {
                float f4 = 16;
                VoiceScreen.spacer(composer.real, androidx.compose.foundation.layout.c_2.b(modifierCompanion, f4));
                MaterialWidgets.Separator(null, 0.0F, SpeechColors.indicator, composer, 384);
                VoiceScreen.spacer(composer.real, androidx.compose.foundation.layout.c_2.b(modifierCompanion, f4));
                // Section label 播报模式 (announcement mode) at 14sp in SpeechColors.secondaryText.
                long textSize = TextUnitKt.getSp(14);
                TextKt.Text("播报模式", null, SpeechColors.secondaryText, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3462, 0, 131058);
                VoiceScreen.spacer(composer.real, androidx.compose.foundation.layout.c_2.b(modifierCompanion, f));
                NumeralStyle withUnit = NumeralStyle.WITH_UNIT;
                NumeralStyle mode = this.mode;
                // Example: mode WITH_UNIT gives z true and z2 false, so only the first option
                // shows as selected.
                boolean z = mode == withUnit;
                composer.startGroup(185778819);
                Function1 callback = this.invoke;
                // The click action is rebuilt only when invoke differs from the last composition
                // or the slot is still empty; otherwise the same SheetDismissAction instance is
                // handed to radioOption again.
                boolean changed = composer.changed(callback);
                Object rememberedValue = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (changed || rememberedValue == empty) {
                    // Kind 0 makes the action report WITH_UNIT.
                    rememberedValue = new SheetDismissAction(0, callback);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onWithUnit = (Function0) rememberedValue;
                composer.endGroup(false);
                // The label speaks 52.5 with a currency unit (五十二块五); the plain option below
                // speaks it as a decimal (五十二点五).
                VoiceScreen.radioOption(z, "带单位（五十二块五）", onWithUnit, composer.real, 48);
                boolean z2 = mode == NumeralStyle.PLAIN;
                composer.startGroup(185786015);
                boolean changed2 = composer.changed(callback);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // Kind 1 makes the action report PLAIN.
                    rememberedValue2 = new SheetDismissAction(1, callback);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onPlain = (Function0) rememberedValue2;
                composer.endGroup(false);
                VoiceScreen.radioOption(z2, "纯数字（五十二点五）", onPlain, composer.real, 48);
            }
            composer.endGroup(false);
            // Bottom gap of the sheet, composed in both branches.
            VoiceScreen.spacer(composer.real, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 32));
            // Closes the column node opened at the top.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
