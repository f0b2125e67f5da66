/*
 * Multi-purpose function object selected by kind. Kinds 0, 1 and 2 serve as regex replacement
 * callbacks: each reads characters from fixed odd-numbered groups of a MatchResult, looks them up
 * in NumeralTables.chineseDigits, weights them by place value and returns the decimal string. Any
 * other kind builds a ContentTransform for AnimatedContent in which a 300 ms fade-in and fade-out
 * run together.
 */
package app.numeral;

import kotlin.text.StringsKt;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

// Chinese to Numeral
public final class NumeralReplacer implements Function1 {
    /**
     * Set at construction and never changed; it decides which branch of invoke runs.
     */
    public final int kind;

    public NumeralReplacer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            // thousands, hundreds, tens and ones taken from groups 1, 3, 5 and 7
            case 0: {
                MatchResult m = (MatchResult)p1;
                // Throws when the match is null, before any group is read.
                Intrinsics.checkNotNullParameter(m, "match");
                // groupValues holds an empty string for a group that did not take part in the
                // match, and that string is not a table key, so the digit becomes 0. The pattern
                // needs at least seven groups, or get(7) throws.
                List values = m.getGroupValues();
                // Only odd groups are read. A group that is not a key, or whose text toIntOrNull turns
                // into null, counts as 0.
                String thousandsText = (String)((Map)NumeralTables.chineseDigits).get(values.get(1));
                Integer thousandsValue = thousandsText != null ? StringsKt.toIntOrNull(thousandsText) : null;
                // A group holding a multiplier such as 十 maps to 10, and that value is then used
                // as the digit.
                int thousands = thousandsValue != null ? thousandsValue : 0;
                String hundredsText = (String)((Map)NumeralTables.chineseDigits).get(values.get(3));
                Integer hundredsValue = hundredsText != null ? StringsKt.toIntOrNull(hundredsText) : null;
                int hundreds = hundredsValue != null ? hundredsValue : 0;
                String tensText = (String)((Map)NumeralTables.chineseDigits).get(values.get(5));
                Integer tensValue = tensText != null ? StringsKt.toIntOrNull(tensText) : null;
                int tens = tensValue != null ? tensValue : 0;
                String onesText = (String)((Map)NumeralTables.chineseDigits).get(values.get(7));
                Integer onesValue = onesText != null ? StringsKt.toIntOrNull(onesText) : null;
                int ones = onesValue != null ? onesValue : 0;
                // Groups giving 3, 0, 5 and 2 produce "3052"; if every group is absent, the result
                // is "0". With neither 百 nor 十, group 5 is the ones digit (一千零二 is 1002).
                if (((String)values.get(4)).isEmpty() && ((String)values.get(6)).isEmpty()) return String.valueOf(thousands * 1000 + hundreds * 100 + tens);
                // Example: groups 1, 3, 5 and 7 giving 2, 3, 4 and 5 yield 40 + (300 + 2000) + 5 =
                // 2345.
                return String.valueOf(tens * 10 + (hundreds * 100 + thousands * 1000) + ones);
            }
            // hundreds, tens and ones taken from groups 1, 3 and 5
            case 1: {
                MatchResult mr = (MatchResult)p1;
                Intrinsics.checkNotNullParameter(mr, "match");
                // Needs at least five groups. Only groups 1, 3 and 5 are read, with the same
                // lookup and zero fallback as kind 0.
                List values = mr.getGroupValues();
                String hundredsText = (String)((Map)NumeralTables.chineseDigits).get(values.get(1));
                Integer hundredsValue = hundredsText != null ? StringsKt.toIntOrNull(hundredsText) : null;
                int hundreds = hundredsValue != null ? hundredsValue : 0;
                String tensText = (String)((Map)NumeralTables.chineseDigits).get(values.get(3));
                Integer tensValue = tensText != null ? StringsKt.toIntOrNull(tensText) : null;
                int tens = tensValue != null ? tensValue : 0;
                String onesText = (String)((Map)NumeralTables.chineseDigits).get(values.get(5));
                Integer onesValue = onesText != null ? StringsKt.toIntOrNull(onesText) : null;
                int ones = onesValue != null ? onesValue : 0;
                // Example: 九, an absent group and 七 give 0 * 10 + 900 + 7, so "907".
                return String.valueOf(tens * 10 + hundreds * 100 + ones);
            }
            // tens and ones taken from groups 1 and 3
            case 2: {
                MatchResult sr = (MatchResult)p1;
                Intrinsics.checkNotNullParameter(sr, "match");
                // Needs at least three groups; groups 1 and 3 are read as in kind 0.
                List values = sr.getGroupValues();
                String tensText = (String)((Map)NumeralTables.chineseDigits).get(values.get(1));
                Integer tensValue = tensText != null ? StringsKt.toIntOrNull(tensText) : null;
                int tens = tensValue != null ? tensValue : 0;
                String onesText = (String)((Map)NumeralTables.chineseDigits).get(values.get(3));
                Integer onesValue = onesText != null ? StringsKt.toIntOrNull(onesText) : null;
                int ones = onesValue != null ? onesValue : 0;
                // Example: 三 and 八 give "38", while 三 with an absent ones group gives "30".
                return String.valueOf(tens * 10 + ones);
            }
            // transition for AnimatedContent
            default: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)p1;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // Both tweens last 300 ms with no delay and FastOutSlowIn easing. The alpha
                // argument 0 means the fade-in starts fully transparent and the fade-out ends
                // fully transparent.
                EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
                TweenSpec fadeOut = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
                ExitTransition arcsExit = EnterExitTransitionKt.fadeOut(fadeOut, 0.0f);
                // togetherWith runs the enter and exit transitions at the same time, so the old
                // and new content cross-fade.
                ContentTransform contentTransform = AnimatedContentKt.togetherWith(fadeIn, arcsExit);
                return contentTransform;
            }
        }
    }
}
