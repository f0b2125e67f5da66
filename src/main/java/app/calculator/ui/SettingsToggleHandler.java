/*
 * Applies a settings change to the view model. Kind 0 takes a Boolean that switches voice
 * announcements; any other kind takes a NumeralStyle for the broadcast mode. Each change updates a
 * view model flow, saves the value to SharedPreferences with apply(), which writes in the
 * background, and may speak a confirmation.
 */
package app.calculator.ui;

import B.r0_2;

import L1.J_2;

import android.content.SharedPreferences;

import app.numeral.NumeralStyle;
import app.viewmodel.CalcViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsToggleHandler implements Function1 {
    public final int kind;
    public final CalcViewModel $viewModel;

    public SettingsToggleHandler(CalcViewModel calViewModel, int kind) {
        this.kind = kind;
        this.$viewModel = calViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                final boolean booleanValue = ((Boolean) obj).booleanValue();
                final CalcViewModel vm = this.$viewModel;
                final J_2 enabledFlow = vm.voiceEnabled;
                enabledFlow.j(null, Boolean.valueOf(booleanValue));

                // prefs.e is cast to SharedPreferences; the key voice_enabled stores the new
                // Boolean.
                r0_2 prefs = vm.prefs;
                ((SharedPreferences) prefs.e).edit().putBoolean("voice_enabled", booleanValue).apply();

                // Only switching voice on is announced, with 语音播报已开启 (voice announcements turned
                // on); switching it off is silent.
                if (booleanValue) {
                    vm.speaker.speak("语音播报已开启");
                }
                return Unit.INSTANCE;

            default:
                final NumeralStyle numeralStyle = (NumeralStyle) obj;
                final CalcViewModel vm2 = this.$viewModel;
                final J_2 modeFlow = vm2.broadcastMode;
                modeFlow.j(null, numeralStyle);

                r0_2 prefs2 = vm2.prefs;
                // Only PLAIN is saved as "plain"; every other style is saved as "with_unit".
                String value = numeralStyle == NumeralStyle.PLAIN ? "plain" : "with_unit";
                ((SharedPreferences) prefs2.e).edit().putString("broadcast_mode", value).apply();

                // The mode name, 纯数字模式 (plain numbers) or 带单位模式 (with units), is spoken only while
                // voiceEnabled is true.
                if (((Boolean) vm2.voiceEnabled.getValue()).booleanValue()) {
                    final String title;
                    if (numeralStyle == NumeralStyle.PLAIN) {
                        title = "纯数字模式";
                    } else {
                        title = "带单位模式";
                    }
                    vm2.speaker.speak(title);
                }
                return Unit.INSTANCE;
        }
    }
}
