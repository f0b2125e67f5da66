/*
 * Holds two lookup maps from Chinese words to text. The values are strings, so readers such as
 * NumeralReplacer parse digits with toIntOrNull.
 */
package app.numeral;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The multiplier characters 十, 百 and 千 share the digit map and look up as 10, 100 and 1000. Some
 * operator keys begin with another key, as 加上 does with 加, and SizeComparator kind 0 sorts entries
 * longest key first, which puts 加上 ahead of 加.
 */
public abstract class NumeralTables {
    // Chinese numeral characters, plain and formal forms, to their values
    public static final Map<String, String> chineseDigits = MapsKt.mapOf(new Pair("零", "0"), new Pair("〇", "0"), new Pair("一", "1"), new Pair("壹", "1"), new Pair("二", "2"), new Pair("两", "2"), new Pair("俩", "2"), new Pair("贰", "2"), new Pair("三", "3"), new Pair("叁", "3"), new Pair("四", "4"), new Pair("肆", "4"), new Pair("五", "5"), new Pair("伍", "5"), new Pair("六", "6"), new Pair("陆", "6"), new Pair("七", "7"), new Pair("柒", "7"), new Pair("八", "8"), new Pair("捌", "8"), new Pair("九", "9"), new Pair("玖", "9"), new Pair("十", "10"), new Pair("拾", "10"), new Pair("百", "100"), new Pair("佰", "100"), new Pair("千", "1000"), new Pair("仟", "1000"));
    // Chinese arithmetic words to operator symbols
    public static final Map<String, String> operatorSymbols = MapsKt.mapOf(new Pair("加", "+"), new Pair("加上", "+"), new Pair("加个", "+"), new Pair("减", "-"), new Pair("减去", "-"), new Pair("减掉", "-"), new Pair("乘", "×"), new Pair("乘以", "×"), new Pair("乘上", "×"), new Pair("除", "÷"), new Pair("除以", "÷"), new Pair("除上", "÷"));
}
