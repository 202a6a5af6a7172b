/*
 * Formats balances, percentages and device readings into display strings in the device's default
 * locale, so decimal separators follow it. The balance formatters share one pattern: a locale
 * number format with a fixed count of fraction digits and a space as the grouping separator, with
 * the currency kind's text appended directly after the number.
 */
package com.bradania.minerman.services;

import com.bradania.minerman.enums.MoneyKind;
import com.bradania.minerman.exceptions.NotEnoughMoneyException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class StringHelper {

    /**
     * Rounds half-even to exactly digitsAfterPoint digits; in an English locale, 1234567.891 with
     * 2 gives 1 234 567.89.
     */
    public static String getBalanceStr(double balance, int digitsAfterPoint) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        df.setMaximumFractionDigits(digitsAfterPoint);
        df.setMinimumFractionDigits(digitsAfterPoint);
        DecimalFormatSymbols sym = df.getDecimalFormatSymbols();
        sym.setGroupingSeparator(' ');
        df.setDecimalFormatSymbols(sym);
        return df.format(balance);
    }

    public static String getBalanceBtcStr(double balance) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        // BTC always shows three decimals, so 0.5 becomes 0.500 before the BTC text.
        df.setMaximumFractionDigits(3);
        df.setMinimumFractionDigits(3);
        DecimalFormatSymbols sym = df.getDecimalFormatSymbols();
        sym.setGroupingSeparator(' ');
        df.setDecimalFormatSymbols(sym);
        return df.format(balance) + MoneyKind.BTC.toString();
    }

    public static String getBalanceUsdStr(double balance) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        DecimalFormatSymbols sym = df.getDecimalFormatSymbols();
        sym.setGroupingSeparator(' ');
        df.setDecimalFormatSymbols(sym);
        return df.format(balance) + MoneyKind.USD.toString();
    }

    public static String getPowerStr(float power) {
        return String.format(Locale.getDefault(), "%.2f W", power);
    }

    /**
     * perc is already a percentage: 12.34 gives 12.3%.
     */
    public static String getPercStr(double perc) {
        return String.format(Locale.getDefault(), "%.1f%%", perc);
    }

    public static String getSpeedStr(double speed) {
        return String.format(Locale.getDefault(), "%.2f MH/s", speed);
    }

    /**
     * Uses the two-digit balance format, so 1500 gives It will be cost 1 500.00$ in an English
     * locale.
     */
    public static String getPriceRequestStr(double usd) {
        return "It will be cost " + getBalanceStr(usd, 2) + "$";
    }

    public static String getTempStr(float temp) {
        return String.format(Locale.getDefault(), "%.1f\u00b0C", temp);
    }

    public static String getTempStr(float tempIn, float tempOut) {
        return String.format(Locale.getDefault(), "%.1f/%.1f\u00b0C", tempIn, tempOut);
    }

    /**
     * incPerc is a fraction scaled by 100; positives get an explicit plus, negatives their own
     * minus and zero no sign, so 0.0534 gives +5.34% and -0.02 gives -2.00%.
     */
    public static String getIncPercStr(float incPerc) {
        return String.format(Locale.getDefault(), "%s%.2f%%", incPerc > 0 ? "+" : "", incPerc * 100);
    }

    public static String getPowerStr(float power, float nonCalculated) {
        return String.format(Locale.getDefault(), "%.1f/%.1f W", power, nonCalculated);
    }

    public static String getSpeedStr(float speed, float nonCalculated) {
        return String.format(Locale.getDefault(), "%.2f/%.2f MH/s", speed, nonCalculated);
    }

    public static String getFixNotEnoughMoneyStr(NotEnoughMoneyException ex) {
        return ex.getMessage() + " Fix it now?";
    }

    public static String getNumberStr(int number) {
        // Prefixes the number with a hash, so 7 gives #7.
        return String.format("#%s", number);
    }

    public static String getBalanceFlashStr(int amount) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        // Whole numbers only, so 12000 gives 12 000 before the flash text.
        df.setMaximumFractionDigits(0);
        df.setMinimumFractionDigits(0);
        DecimalFormatSymbols sym = df.getDecimalFormatSymbols();
        sym.setGroupingSeparator(' ');
        df.setDecimalFormatSymbols(sym);
        return df.format(amount) + MoneyKind.FLASH.toString();
    }
}
