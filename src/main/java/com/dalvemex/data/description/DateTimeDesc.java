/*
 * Holds a date bound to an action's text and formats it with a pattern written in this widget's
 * own token syntax. The date is parsed from that text, or taken from the local clock or a static
 * override time. Month and weekday names, the time server address and the invalid-date text are
 * static, loaded from a map by loadFormatNames and shared by all instances. syncText drives the
 * flow: on first use resolveDate picks the time zone and the date by timeZoneMode. The formatted
 * text, or the invalid-date text after a parse failure, is then written back to the action.
 */
package com.dalvemex.data.description;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.action.node.ActionLiteral;
import com.dalvemex.helpers.time.TimeServerClient;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DateTimeDesc extends TextWidget
{
    /**
     * Values of timeZoneMode: local clock, parsed from the bound text, or GMT with the static
     * override time.
     */
    private static final int MODE_LOCAL = 0;
    private static final int MODE_PARSED = 1;
    private static final int MODE_GMT = 2;

    /**
     * RFC 822 style: weekday name, day, month name, four-digit year, time, then a numeric offset
     * such as +0200.
     */
    private static final String RFC_PATTERN = "EEE, dd MMM yyyy HH:mm:ss Z";
    /**
     * Matched against the lowercased text, hence the lowercase t. Only the leading date and time
     * are checked, and anything may follow them.
     */
    private static final String ISO_PATTERN = "\\d{4}-\\d{2}-\\d{2}t\\d{2}:\\d{2}:\\d{2}.*";
    private TimeZone timeZone;
    private byte timeZoneMode;
    private Date initialDate;
    private Date date;
    private String pattern;
    private String timeZoneSetting;
    private boolean useCurrent;
    /**
     * Boxed so that null can mean not resolved yet. syncText calls resolveDate only while it is
     * null.
     */
    private Boolean parseFailed;
    /**
     * Set by toJavaPattern when the pattern uses the lowercase ampm token, and read by formatDate
     * after formatting.
     */
    private boolean lowercaseAmPm;
    private static String[] shortWeekdays;
    private static String[] longWeekdays;
    private static String[] shortMonths;
    private static String[] longMonths;
    /**
     * Built by the first buildSymbols call and then reused by every instance.
     */
    private static DateFormatSymbols symbols;
    private static String timeServer;

    private static String invalidDateFormatText;
    private static String invalidDateKey = "INVALID_DATE_FORMAT";

    /**
     * -1 means no override and -2 means use the current time in currentText. Any other value is a
     * time in milliseconds used in GMT mode.
     */
    private static long overrideTime = -1L;
    /**
     * Shared by all instances. The first GMT-mode currentText with an override sets its date from
     * overrideTime, and later calls keep whatever date they already have.
     */
    private static boolean overrideOnce = true;

    public DateTimeDesc(String attr) {
        super(attr);
    }

    /**
     * Keys are 1-based: mmm1 to mmm12 and mmmm1 to mmmm12 for short and long months, ddd1 to ddd7
     * and dddd1 to dddd7 for weekdays. Each value is stored at index key minus 1, and a missing
     * key leaves a null entry. This must run before formatDate, which clones these arrays through
     * the getters.
     */
    public static void loadFormatNames(Map<String, String> map)
    {
        String[] sshortMonths = new String[12];
        String[] slongMonths = new String[12];
        String[] sshortWeekdays = new String[7];
        String[] slongWeekdays = new String[7];
        for( int i = 1;i < 13;i++ )
        {
            sshortMonths[i - 1] = map.get("mmm" + i);
            slongMonths[i - 1] = map.get("mmmm" + i);
        }
        DateTimeDesc.setShortMonths(sshortMonths);
        DateTimeDesc.setLongMonths(slongMonths);
        for( int i = 1;i < 8;i++ )
        {
            sshortWeekdays[i - 1] = map.get("ddd" + i);
            slongWeekdays[i - 1] = map.get("dddd" + i);
        }
        DateTimeDesc.setShortWeekdays(sshortWeekdays);
        DateTimeDesc.setLongWeekdays(slongWeekdays);

        timeServer = map.get("TIMESERVER");
        invalidDateFormatText = map.get(invalidDateKey);
    }

    /**
     * Picks a format by the shape of the text. ISO-like text ending in Z is read as GMT, other
     * ISO-like text as carrying an offset, and anything else with the RFC pattern. Null is treated
     * as empty, which falls to the RFC branch and fails. A failure in the offset or RFC branch
     * sets parseFailed and returns the current time. A failure in the Z retry throws
     * ParseException to the caller.
     */
    public Date parseDate(String value) throws ParseException
    {
        Date d = new Date();
        String localValue;
        SimpleDateFormat formatter;
        if( value != null )
        {
            localValue = value;
        }
        else
        {
            localValue = "";
        }

        if( localValue.toLowerCase( Locale.US ).matches( ISO_PATTERN ) )
        {
            if( localValue.endsWith( "Z" ) )
            {
                // UTC time
                try{
                    // without fractional seconds
                    formatter = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    formatter.setTimeZone( TimeZone.getTimeZone( "GMT" ) );
                    d = formatter.parse( localValue );
                    parseFailed = false;
                }catch(ParseException ex){
                    // retry with fractional seconds
                    formatter = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    formatter.setTimeZone( TimeZone.getTimeZone( "GMT" ) );
                    formatter.setLenient( true );
                    // Cuts the fraction to three digits so SSS reads it as milliseconds. For
                    // example, a time ending "12:00:30.123456Z" becomes "12:00:30.123Z".
                    d = formatter.parse( localValue.replaceFirst( "(\\.\\d{3})\\d+Z$", "$1Z" ) );
                    parseFailed = false;
                }
            }
            else
            {
                // With timezone
                formatter = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ssZ", Locale.US );
                try{
                    // Drops the first dot and its digits, then turns a trailing "+02:00" into
                    // "+0200", the form Z parses. Example: "12:00:00.5+02:00" at the end becomes
                    // "12:00:00+0200".
                    d = formatter.parse( localValue.replaceFirst( "\\.\\d+", "" )
                            .replaceFirst( "([+-]\\d{2}):(\\d{2})$", "$1$2" ) );
                    parseFailed = false;
                }catch(ParseException ex){
                    parseFailed = true;
                    ex.printStackTrace();
                }
            }
        }
        else
        {
            formatter = new SimpleDateFormat(
                    RFC_PATTERN, Locale.US );
            try{
                d = formatter.parse( localValue );
                parseFailed = false;
            }catch(ParseException ex){
                parseFailed = true;
                ex.printStackTrace();
            }
        }

        return d;
    }

    /**
     * Synchronized on the class so concurrent first calls build the symbols only once. Later calls
     * return the cached object and ignore their arguments.
     */
    public static DateFormatSymbols buildSymbols( String[] longWeekdays,
                                                  String[] shortWeekdays, String[] longMonths, String[] shortMonths )
    {
        synchronized ( DateTimeDesc.class )
        {
        if( symbols == null )
        {
            symbols = new DateFormatSymbols();

            String[] months = new String[12];
            for( int i = 0;i < months.length;i++ )
            {
                months[i] = longMonths[i];
            }
            symbols.setMonths( months );

            String[] shortMonthsNames = new String[12];
            for( int i = 0;i < shortMonthsNames.length;i++ )
            {
                shortMonthsNames[i] = shortMonths[i];
            }
            symbols.setShortMonths( shortMonthsNames );

            // DateFormatSymbols indexes weekdays from 1 and leaves slot 0 unused, so input index 0
            // is stored at 1 and the array needs eight slots.
            String[] weekdays = new String[8];
            for( int i = 0;i < weekdays.length - 1;i++ )
            {
                weekdays[i + 1] = longWeekdays[i];
            }
            symbols.setWeekdays( weekdays );

            String[] shortdaysNames = new String[8];
            for( int i = 0;i < shortdaysNames.length - 1;i++ )
            {
                shortdaysNames[i + 1] = shortWeekdays[i];
            }
            symbols.setShortWeekdays( shortdaysNames );
        }
            return symbols;
        }
    }

    /**
     * In GMT mode the text depends on the static override: -1 gives an empty string, -2 stamps the
     * current time, and other values set the date from overrideTime the first time only. Other
     * modes format the stored date, resolving it first if it is unset.
     */
    public String currentText(){
        String value;
        if( getTimeZoneMode() == MODE_GMT )
        {
            if( overrideTime == -1 )
            {
                value = "";
            }
            else if( overrideTime == -2 )
            {
                // Use current time
                setDate( new Date() );
                value = formatDate( getDate() );
            }
            else
            {
                // Override time
                if( overrideOnce )
                {
                    setDate( new Date( overrideTime ) );
                }
                overrideOnce = false;
                value = formatDate( getDate() );
            }
        }
        else
        {
            value = formatDate( getDate() );
        }
        return value;
    }

    /**
     * Sets the time zone from the bound text, then sets the date by mode. Parsed mode reads the
     * text and replaces the action with a literal holding the formatted canonical text. Local mode
     * stamps the current time into the existing action. GMT mode uses the override time if one is
     * set and otherwise the epoch. The action must be non-null, because the first step reads its
     * text.
     */
    private void resolveDate()
    {
        Date d = new Date();
        setTimeZone( resolveTimeZone( getAction().getText() ) );

        if( timeZoneMode == MODE_PARSED )
        {
            // Parse date from binded value
            String value = getAction().getText();
            try
            {
                d = parseDate( value );
            }
            catch( IndexOutOfBoundsException ex )
            {
                ex.printStackTrace();
            }
            catch( ParseException ex )
            {
                parseFailed = true;
                ex.printStackTrace();
            }
            // The date must be set before currentText runs, or getDate would find null and call
            // resolveDate again.
            setDate( d );

            // Update bound value to canonical representation
            setAction( new ActionLiteral(currentText(), this) );
        }
        else if( timeZoneMode == MODE_LOCAL )
        {
            // Set current date
            d = new Date();
            getAction().setText(formatDate( d ));
            setDate( d );
            parseFailed = false;
        }
        else if( timeZoneMode == MODE_GMT )
        {
            // Use the override time if one was set
            if( overrideTime != -1 )
            {
                setDate( new Date( overrideTime ) );
                setAction( new ActionLiteral(currentText(), this) );
            }
            else
            {
                // Without an override the date is the epoch, 0 ms, and currentText still returns
                // empty text while overrideTime is -1.
                d = new Date( 0 );
                setDate( d );
            }
            parseFailed = false;
        }
    }

    /**
     * Runs a TimeServerClient for the TIMESERVER address on a new thread and returns at once
     * without waiting for it.
     */
    public static void syncWithServer()
    {
        // create new TimeServerClient instance with server address
        TimeServerClient client = new TimeServerClient( timeServer );

        // time synchronization in separate thread
        Thread thread = new Thread( client );

        // running asynchronously
        thread.start();
    }

    public static void setOverrideTime( long overrideTime )
    {
        DateTimeDesc.overrideTime = overrideTime;
    }

    /**
     * The setting "default" uses the JVM zone, and "input" picks by mode: local zone, GMT, or the
     * zone read from the bound text. Any other setting, or an unknown mode, returns null, and
     * formatDate then keeps the formatter's default zone. The setting must be non-null, since
     * equals is called on it.
     */
    private TimeZone resolveTimeZone( String parseTimeZone )
    {
        TimeZone tz = null;
        if( getTimeZoneSetting().equals( "default" ) )
        {
            tz = TimeZone.getDefault();
        }
        else if( getTimeZoneSetting().equals( "input" ) )
        {
            if( timeZoneMode == ( byte )0 )
            {
                tz = TimeZone.getDefault();
            }
            else if( timeZoneMode == ( byte )2 )
            {
                tz = TimeZone.getTimeZone( "GMT" );
            }
            else if( timeZoneMode == ( byte )1 )
            {
                tz = parseTimeZone( parseTimeZone );
            }
        }

        return tz;
    }

    /**
     * For ISO-like text, any uppercase Z gives GMT; otherwise the last six characters are taken as
     * the offset. For example, text ending "+05:30" gives "GMT+05:30".
     */
    private TimeZone parseTimeZone( String parseTimeZone )
    {
        TimeZone tz;
        if( parseTimeZone.toLowerCase( Locale.US ).matches( ISO_PATTERN ) )
        {
            if( parseTimeZone.contains( "Z" ) )
            {
                tz = TimeZone.getTimeZone( "GMT" );
            }
            else
            {
                tz = TimeZone.getTimeZone( "GMT"
                        + parseTimeZone.substring( parseTimeZone.length() - 6 ) );
            }
        }
        else
        {
            // In the RFC text "EEE, dd MMM yyyy HH:mm:ss Z" the zone is the text after the last
            // space. "+0200" becomes "+02" plus ":" plus
            // "00", giving "GMT+02:00". Text without a sign is used as a zone ID.
            String timeSign = parseTimeZone.substring( parseTimeZone.lastIndexOf( ' ' ) + 1 );
            if( timeSign.contains( "-" ) || timeSign.contains( "+" ) )
            {
                String tzStr = timeSign.substring( 0, 3 ) + ":"
                        + timeSign.substring( 3 );
                tz = TimeZone.getTimeZone( "GMT" + tzStr );
            }
            else
            {
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise.
                tz = TimeZone.getTimeZone( timeSign );
            }
        }
        return tz;
    }

    public TimeZone getTimeZone()
    {
        return timeZone;
    }

    public void setTimeZone( TimeZone dateTimeZone )
    {
        this.timeZone = dateTimeZone;
    }

    public String getValue()
    {
        return currentText();
    }

    public byte getTimeZoneMode()
    {
        return timeZoneMode;
    }

    public void setTimeZoneMode( byte timeZoneMode )
    {
        this.timeZoneMode = timeZoneMode;
    }

    public String getPattern()
    {
        return pattern;
    }

    public void setPattern( String pattern )
    {
        this.pattern = pattern;
    }
    
    public Date getInitialDate()
    {
        // Returns a clone, or null when no initial date was set.
        return initialDate == null ? null : ( Date )initialDate.clone();
    }

    public String getTimeZoneSetting()
    {
        return timeZoneSetting;
    }

    public void setTimeZoneSetting( String timeZoneSetting )
    {
        this.timeZoneSetting = timeZoneSetting;
    }

    public boolean isUseCurrent()
    {
        return useCurrent;
    }

    public void setUseCurrent( boolean useCurrent )
    {
        this.useCurrent = useCurrent;
    }

    public void prepareValue()
    {
        syncText();
    }

    // Writes the current date text, or the invalid date text if parsing failed, to the bound action
    public void syncText()
    {
        if( parseFailed == null )
        {
            // resolveDate runs only while parseFailed is still null. Once it is set, later calls
            // only rewrite the action text.
            resolveDate();
        }
        if( getAction() != null )
        {
            if( parseFailed )
            {
                getAction().setText( invalidDateFormatText );
            }
            else
            {
                String value = getValue();
                getAction().setText( value );
            }
        }
    }

    public static String[] getShortWeekdays()
    {
        return shortWeekdays.clone();
    }

    /**
     * Both the setters and the getters clone, so callers can't change the shared arrays through
     * their own references.
     */
    public static void setShortWeekdays( String[] shortWeekdays )
    {
        DateTimeDesc.shortWeekdays = shortWeekdays.clone();
    }

    public static String[] getLongWeekdays()
    {
        return longWeekdays.clone();
    }

    public static void setLongWeekdays( String[] longWeekdays )
    {
        DateTimeDesc.longWeekdays = longWeekdays.clone();
    }

    public static String[] getShortMonths()
    {
        return shortMonths.clone();
    }

    public static void setShortMonths( String[] shortMonths )
    {
        DateTimeDesc.shortMonths = shortMonths.clone();
    }

    public static String[] getLongMonths()
    {
        return longMonths.clone();
    }

    public static void setLongMonths( String[] longMonths )
    {
        DateTimeDesc.longMonths = longMonths.clone();
    }

    public Date getDate()
    {
        // Resolves the date on the first read and then returns a clone, so callers can't change
        // the stored date.
        if( date == null )
        {
            resolveDate();
        }
        return ( Date )date.clone();
    }

    public void setDate( Date date )
    {
        // The input is cloned, so passing null throws.
        this.date = ( Date )date.clone();
    }

    /**
     * Converts the pattern, applies the instance zone if there is one, and uses the shared month
     * and weekday names. AM and PM are lowercased when the pattern used the lowercase token. A
     * null pattern becomes an empty format, which yields empty text.
     */
    public String formatDate( Date dt )
    {
        String value = "";
        String format = toJavaPattern( pattern );
        SimpleDateFormat formater = new SimpleDateFormat( format, Locale.US );
        TimeZone tz = getTimeZone();
        if( tz != null )
        {
            formater.setTimeZone( tz );
        }

        DateFormatSymbols dfs = DateTimeDesc.buildSymbols( DateTimeDesc
                .getLongWeekdays(), DateTimeDesc.getShortWeekdays(),
                DateTimeDesc.getLongMonths(), DateTimeDesc.getShortMonths() );

        formater.setDateFormatSymbols( dfs );

        value = formater.format( dt );

        if( lowercaseAmPm )
        {
            value = value.replace( "AM", "am" ).replace( "PM", "pm" );
        }

        return value;
    }

    /**
     * Maps this widget's tokens to SimpleDateFormat letters. m tokens are months, ddd and dddd are
     * weekday names, h and hh are 24-hour hours, h12 and hh12 are 0-11 hours, n and nn are
     * minutes, z tokens are milliseconds, and ampm or AMPM is the marker. Longer tokens are
     * replaced before shorter ones, and minutes use n so they don't clash with months. Example:
     * "dd/mm/yyyy hh:nn" becomes "dd/MM/yyyy HH:mm". The flag keeps its earlier value when neither
     * marker token appears.
     */
    private String toJavaPattern( String value )
    {
        String result = "";
        if( value == null )
        {
            return result;
        }

        if( value.contains( "ampm" ) )
        {
            lowercaseAmPm = true;
            value = value.replace( "ampm", "a" );
        }

        if( value.contains( "AMPM" ) )
        {
            lowercaseAmPm = false;
            value = value.replace( "AMPM", "a" );
        }

        // An hour token right before the marker switches to 12-hour form. For example, "hhampm"
        // becomes "hha", then "HHa", and is turned back into "hha".
        result = value.replace( "hh12", "KK" ).replace( "h12", "K" ).replace(
                "mmmm", "MMMM" ).replace( "mmm", "MMM" ).replace( "mm", "MM" )
                .replace( "m", "M" ).replace( "dddd", "EEEE" ).replace( "ddd",
                        "EEE" ).replace( "hh", "HH" ).replace( "h", "H" )
                .replace( "HHa","hha" )
                .replace( "Ha","ha" )
                .replace( "nn","mm" ).replace( "n","m" ).replace( "zzz", "SSS" )
                .replace( "zz", "SS" ).replace( "z", "S" );
        return result;
    }

    @Override
    public ActionLiteral getAction()
    {
        return super.getAction();
    }

    @Override
    public String toString()
    {
        // Reads the date field directly rather than through getDate, so printing never triggers
        // resolution.
        String rv = "Date: " + date + "; ";
        rv += "Text: "
                + ( getAction() == null ? "null" : ( getAction().getText() ) )
                + "; ";
        return rv + super.toString();
    }

    @Override
    public ViewDesc copyView() {
        return copyState();
    }

    @Override
    public ActionContext copyContext() {
        return copyState();
    }

    @Override
    public TextWidget createEmptyText() {
        return createEmpty();
    }

    public DateTimeDesc createEmpty(){
        return new DateTimeDesc(getId());
    }

    /**
     * Starts from ViewDesc's field copy and adds the date settings. An unset timeZoneSetting
     * becomes the text "null", which resolveTimeZone treats as neither "default" nor "input".
     */
    public DateTimeDesc copyState(){
        DateTimeDesc template = (DateTimeDesc)super.copyView();
        template.timeZoneMode = timeZoneMode;
        template.pattern = pattern;
        if (date != null)
            template.date =  (Date)date.clone();
        if (initialDate != null)
            template.initialDate = (Date) initialDate.clone();
        template.useCurrent = useCurrent;
        template.timeZoneSetting = String.valueOf(timeZoneSetting);
        return template;
    }

}
