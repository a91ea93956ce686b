/*
 * Parses three arguments, a port code, a month number and a year, and turns them into a Port, a
 * Month and a Year. It fetches that month's table through APITideTable. It prints the port name,
 * then each day's date followed by one indented line per tide with its time, height in metres and
 * direction. A failed fetch prints only the exception message.
 */
import br.com.cynelin.api.tidetable.APITideTable;
import br.com.cynelin.api.tidetable.APITideTableException;
import br.com.cynelin.api.tidetable.Month;
import br.com.cynelin.api.tidetable.Port;
import br.com.cynelin.api.tidetable.Tide;
import br.com.cynelin.api.tidetable.TideDay;
import br.com.cynelin.api.tidetable.TideTable;
import br.com.cynelin.api.tidetable.Year;
import java.text.SimpleDateFormat;

/**
 * Prints one month of tides for a port: arguments are the port code, the month (1 to 12) and the
 * year.
 */
public class TideTableExample {

    public static void main(String[] args) {
        int code = Integer.parseInt(args[0]);
        Port port = null;
        // A linear scan with no break, so the last port with a matching code wins; an unknown code
        // leaves port null and it is passed on as such.
        for (Port known : Port.getListPorts()) {
            if (known.getCode() == code) {
                port = known;
            }
        }
        // Month numbers are 1-based and values() is 0-based, so "12" gives index 11, DECEMBER; "0"
        // or "13" throws ArrayIndexOutOfBoundsException before any fetch.
        Month month = Month.values()[Integer.parseInt(args[1]) - 1];
        Year year = new Year(Integer.parseInt(args[2]));
        try {
            TideTable table = APITideTable.getTideTable(port, year, month);
            System.out.println(table.getPort().getName());
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm");
            for (TideDay day : table.getTideDays()) {
                System.out.println(dayFormat.format(day.getDate()));
                for (Tide tide : day.getTides()) {
                    System.out.println("  " + hourFormat.format(tide.getHour()) + "  " + tide.getHeight() + " m  "
                            + (tide.isUp() ? "rising" : "falling"));
                }
            }
        } catch (APITideTableException ex) {
            System.out.println(ex.getMessage());
        }
    }

}
