/*
 * Composable content chosen by kind, each branch casting item to the type it needs. Kind 0 draws a
 * calculator button's text centred in a box, and kind 1 shows a progress slider above a percentage
 * label. Kind 2 shows a button whose click runs a ResetStateAction and whose label is
 * ButtonLabelContent.cancelButton, and any other kind shows a notice text for a VoskModelManager.
 * Every branch first checks the changed mask and skips when allowed. Progress and click lambdas
 * are remembered once per slot and reused afterwards.
 */
package app.calculator.ui;

import B.f0_2;
import app.core.Composer;
import app.core.ComposerDefaults;
import app.core.ComposerHelpers;
import app.core.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import B.j0_2;
import app.voice.ui.VoiceScreen;
import app.vosk.VoskModelManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import material.MaterialWidgets;
import material.SliderKt;
import material.TextKt;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeOps;
import node.NodeUpdate;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;
import ui.Alignments;
import ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.ui.unit.TextUnitKt;

public final class SpeechRowContent implements Function2 {
    /**
     * Selects the branch; item must match it, or the cast inside that branch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object item;

    public SpeechRowContent(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = Composer.of(p0);
                int intValue = ((Number) p1).intValue();
                // Skips when the low two bits equal 2 (bit 1 set, bit 0 clear) and the composer
                // allows it; every branch opens with the same test.
                if ((intValue & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Alignment alignment = Alignments.Center;
                Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                // Box layout that centres its single text child.
                MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasure(alignment, false);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier materialize = ComposedModifierKt.materialize(composer, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                NodeFactory nodeFactory = NodeOps.Constructor;
                // Same emission sequence as the column below: create on insert, reuse otherwise,
                // then apply measure policy, locals, key hash and modifier.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(composer, boxMeasurePolicy, NodeOps.SetMeasurePolicy);
                ComposerKt.updateNode(composer, currentCompositionLocalScope, NodeOps.SetResolvedCompositionLocals);
                NodeUpdate setKeyHash = NodeOps.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    ComposerHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                ComposerKt.updateNode(composer, materialize, NodeOps.SetModifier);
                CalcButton calcButton = (CalcButton) item;
                String str = calcButton.text;
                SpeechOperatorKind speechOperatorKind = SpeechOperatorKind.Operator;
                SpeechOperatorKind speechOperatorKind2 = calcButton.type;
                // Operators use the largest glyphs, single-character functions the smallest
                long fontSize = speechOperatorKind2 == speechOperatorKind ? TextUnitKt.getSp(32)
                        : speechOperatorKind2 == SpeechOperatorKind.Func && str.length() == 1 ? TextUnitKt.getSp(22) : TextUnitKt.getSp(28);
                // Weight follows the ordinal: 0 (Func) is medium, 2 (Operator) light, 1 (Number)
                // normal. Example: an Operator gets 32sp light text, a Func whose text has length
                // 1 gets 22sp medium, a longer Func text 28sp medium, and a Number 28sp normal.
                int ordinal = speechOperatorKind2.ordinal();
                TextKt.Text(str, null, 0L, fontSize, null, ordinal != 0 ? ordinal != 2 ? FontWeight.Companion.getNormal() : FontWeight.Companion.getLight() : FontWeight.Companion.getMedium(),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131030);
                // Closes the box node.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = Composer.of(p0);
                int intValue = ((Number) p1).intValue();
                if ((intValue & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasure(Arrangements.Vertical, Alignments.CenterHorizontally, composer, 0);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                Modifier materialize = ComposedModifierKt.materialize(composer, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                NodeFactory nodeFactory = NodeOps.Constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(composer, measurePolicy, NodeOps.SetMeasurePolicy);
                ComposerKt.updateNode(composer, currentCompositionLocalScope, NodeOps.SetResolvedCompositionLocals);
                NodeUpdate setKeyHash = NodeOps.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    ComposerHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                ComposerKt.updateNode(composer, materialize, NodeOps.SetModifier);
                // Remembered without keys: the StateActions for item is created once, while the
                // slot is empty, and reused on every later composition.
                composer.startGroup(152187285);
                Object rememberedValue = composer.rememberedValue();
                j0_2 progressState = (j0_2) item;
                if (rememberedValue == ComposerDefaults.EMPTY) {
                    rememberedValue = new StateActions(0, progressState);
                    composer.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function0 progress = (kotlin.jvm.functions.Function0) rememberedValue;
                composer.endGroup(false);
                // The slider reads its value through the remembered lambda rather than from
                // progressState directly.
                SliderKt.slider(progress, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer, 54);
                VoiceScreen.spacer(composer.real, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                // The label is progressState.g() followed by a percent sign; if g() returns 40,
                // the text is 40%.
                TextKt.Text(progressState.g() + "%", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                // Closes the column node.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = Composer.of(p0);
                int intValue = ((Number) p1).intValue();
                if ((intValue & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The button's click action is remembered the same way, built once from item with
                // 2 as ResetStateAction's second argument.
                composer.startGroup(1752740249);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == ComposerDefaults.EMPTY) {
                    rememberedValue = new ResetStateAction((f0_2) item, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                composer.endGroup(false);
                // This branch opens and closes no layout node of its own; the Button is emitted
                // straight into the caller's layout.
                MaterialWidgets.Button(onClick, null, false, null, null, null, null, null, ButtonLabelContent.cancelButton, composer, 805306374);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = Composer.of(p0);
                int intValue = ((Number) p1).intValue();
                if ((intValue & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ((VoskModelManager) item).getClass();
                // Notice that a small speech-recognition model of about 42MB must be downloaded,
                // after which recognition works offline without the system speech service.
                TextKt.Text("需要下载语音识别小模型（约42MB），下载后可完全离线使用，不再依赖系统语音服务。", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}
