/*
 * Formats chart values as grouped decimal strings with a chosen number of fraction digits. The
 * constructor and setDecimalPlaces both build the DecimalFormat that format reuses, so the digit
 * count can change after creation.
 */
package app.chart.format;

import java.text.DecimalFormat;

public class ConfigurableValueFormatter extends ValueFormatter {
    public DecimalFormat formatter;
    public int decimalPlaces;

    public ConfigurableValueFormatter(int decimalPlaces) {
        // The formatter is built here, so format never finds it null.
        setDecimalPlaces(decimalPlaces);
    }

    @Override
    public String format(float value) {
        return this.formatter.format(value);
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        // Decimal point followed by one '0' per decimal place
        StringBuffer pattern = new StringBuffer();
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0) pattern.append(".");
            pattern.append("0");
        }

        // For example, 2 places gives "###,###,###,##0.00", so 1234.5f prints as "1,234.50" where
        // the locale groups with commas; 0 or negative places add no point and print whole
        // numbers.
        this.formatter = new DecimalFormat("###,###,###,##0" + pattern.toString());
    }
}
