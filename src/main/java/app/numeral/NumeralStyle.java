/*
 * Declares two constants, PLAIN and WITH_UNIT, with no fields or behaviour.
 */
package app.numeral;

public enum NumeralStyle {
    PLAIN,
    WITH_UNIT;
}
