/*
 * Measures a date-time text widget by the widest text its pattern can produce, not by its current
 * value. findLongestText picks the month and weekday whose names measure largest under the
 * widget's font and formats a sample date built from them. calculateInnerVertical installs that
 * string as a temporary literal action, runs TextLayout's vertical calculation, and then puts the
 * original action back.
 */
package com.dalvemex.data.layout;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.data.description.DateTimeDesc;
import com.dalvemex.data.description.TextWidget;
import com.dalvemex.helpers.units.UnitConverter;
import java.util.Calendar;
import java.util.Date;

public class DateLayout extends TextLayout {

  private static DateLayout s_Layout;

  public static DateLayout getInstance() {
    if (s_Layout == null) s_Layout = new DateLayout();
    return s_Layout;
  }

  /**
   * The swap wraps the super call, so the size comes from the sample text and the widget keeps its
   * own action afterwards.
   */
  @Override
  public void calculateInnerVertical(ActionContext actContext, double maxHeight, double maxWidth) {
    ActionLiteral oldModel = ((TextWidget) actContext).getAction();
    String longestValue = findLongestText(actContext);

    ActionLiteral helperModel = new ActionLiteral(longestValue, actContext);

    ((TextWidget) actContext).setAction(helperModel);
    super.calculateInnerVertical(actContext, maxHeight, maxWidth);
    ((TextWidget) actContext).setAction(oldModel);
  }

  private String findLongestText(ActionContext actContext) {
    DateTimeDesc actDesc = (DateTimeDesc) actContext;
    String[] longDescShort = DateTimeDesc.getLongMonths();
    String[] longDescLong = DateTimeDesc.getShortMonths();
    String[] shortDescShort = DateTimeDesc.getLongWeekdays();
    String[] shortDescLong = DateTimeDesc.getShortWeekdays();


    String pattern = actDesc.getPattern();
    boolean monthUsesLongDesc = false;
    boolean monthUsesShortDesc = false;
    boolean dayUsesLongDesc = false;
    boolean dayUsesShortDesc = false;
    // A pattern with mmmm uses long month names, and an mmm left over after removing every mmmm
    // uses short ones. So dd mmmm yyyy selects only long names, while mmm mmmm selects both. The
    // day checks work the same way with dddd and ddd.
    monthUsesLongDesc = (pattern.indexOf("mmmm") != -1);
    monthUsesShortDesc = (pattern.replace("mmmm", "").indexOf("mmm") != -1);
    dayUsesLongDesc = (pattern.indexOf("dddd") != -1);
    dayUsesShortDesc = (pattern.replace("dddd", "").indexOf("ddd") != -1);

    double max = 0;
    int month = 0;
    int day = 0;
    int DATE_MONTHS_IN_YEAR = DateTimeDesc.getShortMonths().length;
    // The chosen month index is the one with the largest measured value, and ties keep the earlier
    // index. When both kinds of name appear, the long and short names are measured together. A
    // pattern with no month name falls back to the last index.
    if (monthUsesLongDesc && !monthUsesShortDesc) {
      for (int i = 0; i < DATE_MONTHS_IN_YEAR; i++) {
        double currentMax = measureText(actDesc, longDescShort[i]);

        if (currentMax > max) {
          month = i;
          max = currentMax;
        }
      }
    } else if (monthUsesLongDesc && monthUsesShortDesc) {
      for (int i = 0; i < DATE_MONTHS_IN_YEAR; i++) {
        double currentMax = measureText(actDesc, longDescShort[i] + longDescLong[i]);
        if (currentMax > max) {
          month = i;
          max = currentMax;
        }
      }
    } else if (!monthUsesLongDesc && monthUsesShortDesc) {
      for (int i = 0; i < DATE_MONTHS_IN_YEAR; i++) {
        double currentMax = measureText(actDesc, longDescLong[i]);
        if (currentMax > max) {
          month = i;
          max = currentMax;
        }
      }
    } else {
      month = DATE_MONTHS_IN_YEAR - 1;
    }

    max = 0;
    // DATE_MONTHS_IN_YEAR is reused here as the count of weekday names.
    DATE_MONTHS_IN_YEAR = shortDescShort.length;
    if (dayUsesLongDesc && !dayUsesShortDesc) {
      for (int i = 0; i < DATE_MONTHS_IN_YEAR; i++) {
        double currentMax = measureText(actDesc, shortDescShort[i]);
        if (currentMax > max) {
          day = i;
          max = currentMax;
        }
      }
    } else if (dayUsesLongDesc && dayUsesShortDesc) {
      for (int i = 0; i < DATE_MONTHS_IN_YEAR; i++) {
        double currentMax = measureText(actDesc, shortDescShort[i] + shortDescLong[i]);
        if (currentMax > max) {
          day = i;
          max = currentMax;
        }
      }
    } else if (!dayUsesLongDesc && dayUsesShortDesc) {
      for (int i = 0; i < DATE_MONTHS_IN_YEAR; i++) {
        double currentMax = measureText(actDesc, shortDescLong[i]);
        if (currentMax > max) {
          day = i;
          max = currentMax;
        }
      }
    } else {
      day = DATE_MONTHS_IN_YEAR - 1;
    }
    // Year 9999, hour, minute and second 22, and millisecond 222 give each numeric field as many
    // digits as it can have.
    Calendar buffer = Calendar.getInstance();
    buffer.set(Calendar.YEAR, 9999);
    buffer.set(Calendar.MONTH, month);
    buffer.set(Calendar.DAY_OF_WEEK, day + 1);
    // The weekday names start at Sunday (index 0), Calendar.SUNDAY is 1. Together with
    // DAY_OF_WEEK, this selects the third such weekday in the chosen month, whose day of month
    // always has two digits.
    buffer.set(Calendar.DAY_OF_WEEK_IN_MONTH, 3);
    buffer.set(Calendar.HOUR_OF_DAY, 22);
    buffer.set(Calendar.MINUTE, 22);
    buffer.set(Calendar.SECOND, 22);
    buffer.set(Calendar.MILLISECOND, 222);
    Date date = buffer.getTime();
    return actDesc.formatDate(date);
  }

  /**
   * Sets the shared screen metrics to the widget's underline, italic, bold and size in device
   * units, sets the text, and returns the screen's view height as the measure. Each call
   * overwrites that shared state.
   */
  private double measureText(DateTimeDesc actDesc, String value) {
    ScreenMetrics screen = CalculatorManager.getScreen();
    int style = -1;
    screen.applyLayout(-1, style, actDesc.isUnderlined(), actDesc.isItalic(), actDesc.isBold(), UnitConverter.toDeviceUnits(actDesc.getFontSize().getSize()));
    screen.setTextValue(value, 1000);
    return screen.getViewHeight();
  }
}
