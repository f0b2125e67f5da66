/*
 * Pins the behaviour of MultiRoleHelper(0) and ChineseNumberFormatter(8), the calculator and
 * formatter that CalcViewModel.evaluate uses.
 */
package app.core

import app.accessibility.bridge.MultiRoleHelper
import org.junit.Assert.assertEquals
import org.junit.Test

class CalculationRulesTest {
    private val calc = MultiRoleHelper(0)
    private val fmt = ChineseNumberFormatter(8)

    @Test
    fun precedenceAndUnaryMinus() {
        // -3×2 + 10÷4 = -6 + 2.5 = -3.5. The unary minus binds to 3, and × and ÷ apply before +.
        assertEquals(-3.5, calc.evaluate("-3×2+10÷4"), 1e-9)
        // Left to right gives 3. Grouping from the right would give 8-(3-2) = 7.
        assertEquals(3.0, calc.evaluate("8-3-2"), 1e-9)
        assertEquals(-14.0, calc.evaluate("2×(-3-4)"), 1e-9)
        // A minus straight after × is read as a sign, not as subtraction.
        assertEquals(-6.0, calc.evaluate("2×-3"), 1e-9)
        assertEquals(-2.0, calc.evaluate("6÷-3"), 1e-9)
    }

    @Test
    fun largeAndTinyResults() {
        assertEquals("1234,5678", calc.formatResult(12345678.0))
        // Floating-point noise of 1e-13 is rounded away in the shown text.
        assertEquals("0.1", calc.formatResult(0.1 + 0.0000000000001))
        assertEquals("2.5×10¹⁷", calc.formatResult(2.5E17))
        assertEquals("-2.5×10⁻⁵", calc.formatResult(-0.000025))
    }

    @Test
    fun chineseNumbersWithInnerZeros() {
        assertEquals("一千零一", fmt.toChineseNumber(1001))
        assertEquals("一万零五", fmt.toChineseNumber(10005))
        assertEquals("一亿", fmt.toChineseNumber(100000000))
        assertEquals("十五", fmt.toChineseNumber(15))
        assertEquals("负一千零一点零五", fmt.toDecimalText(-1001.05))
    }

    @Test
    fun moneyText() {
        // 3.456 is rounded to hundredths, 3.46, before being spoken.
        assertEquals("三块四毛六分", fmt.toYuanText(3.456))
        assertEquals("五分", fmt.toYuanText(0.05))
        assertEquals("一万零五块", fmt.toYuanText(10005.0))
        assertEquals("零块", fmt.toYuanText(0.0))
        // 2.999 rounds up to 3.00, so no smaller units are spoken.
        assertEquals("三块", fmt.toYuanText(2.999))
    }
}
