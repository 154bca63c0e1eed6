/*
 * Formats chart values as grouped decimal strings with a fixed number of fraction digits; the
 * constructor builds the DecimalFormat once and format reuses it.
 */
package app.chart.format;

import java.text.DecimalFormat;

public class DecimalValueFormatter extends ValueFormatter {
    public DecimalFormat formatter;
    public int decimalPlaces;

    public DecimalValueFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        // Decimal point followed by one '0' per decimal place
        StringBuffer pattern = new StringBuffer();
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0) pattern.append(".");
            pattern.append("0");
        }

        // With 3 places the pattern is "###,###,###,##0.000", so 0.5f prints as "0.500"; with 0
        // places no point is added.
        this.formatter = new DecimalFormat("###,###,###,##0" + pattern.toString());
    }

    public int getDecimalPlaces() {
        return this.decimalPlaces;
    }

    @Override
    public String format(float value) {
        return this.formatter.format(value);
    }
}
