package app.numeral;

import m1.h_2;

import n1.w_2;

public abstract class NumeralTables {
    // Chinese numeral characters, plain and formal forms, to their values
    public static final Object chineseDigits = w_2.R(new h_2("零", "0"), new h_2("〇", "0"), new h_2("一", "1"), new h_2("壹", "1"), new h_2("二", "2"), new h_2("两", "2"), new h_2("俩", "2"), new h_2("贰", "2"), new h_2("三", "3"), new h_2("叁", "3"), new h_2("四", "4"), new h_2("肆", "4"), new h_2("五", "5"), new h_2("伍", "5"), new h_2("六", "6"), new h_2("陆", "6"), new h_2("七", "7"), new h_2("柒", "7"), new h_2("八", "8"), new h_2("捌", "8"), new h_2("九", "9"), new h_2("玖", "9"), new h_2("十", "10"), new h_2("拾", "10"), new h_2("百", "100"), new h_2("佰", "100"), new h_2("千", "1000"), new h_2("仟", "1000"));
    // Chinese arithmetic words to operator symbols
    public static final Object operatorSymbols = w_2.R(new h_2("加", "+"), new h_2("加上", "+"), new h_2("加个", "+"), new h_2("减", "-"), new h_2("减去", "-"), new h_2("减掉", "-"), new h_2("乘", "×"), new h_2("乘以", "×"), new h_2("乘上", "×"), new h_2("除", "÷"), new h_2("除以", "÷"), new h_2("除上", "÷"));
}
