/*
 * Starts an HttpServer on a loopback port and names it as the JVM's HTTP proxy, so plain HTTP
 * requests that honour those properties reach it. It answers one fixed page for port 10520,
 * December 2026, and 404 for any other path. The tests fetch through APITideTable and check three
 * things: the parsed days and tides, the refusal of a null argument, and the error raised by a
 * failed request.
 */
package br.com.cynelin.api.tidetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Fetches tide tables through the JVM's proxy settings from a server on this machine that serves
 * one page, for port 10520 in December 2026, and answers 404 to every other address.
 */
public class APITideTableTest {

    /**
     * Each day opens with a cell holding dd/MM/yyyy, then time and height pairs, then &nbsp;
     * cells; the first day has two &nbsp; cells, and the test expects them to add no day or tide.
     */
    private static final String PAGE = String.join("\n",
            "<html>",
            "<table border=\"1\">",
            "<td align=\"center\">01/12/2026</td>",
            "<td>04:12</td>",
            "<td>1.0</td>",
            "<td>10:30</td>",
            "<td>0.3</td>",
            "<td>&nbsp;</td>",
            "<td>&nbsp;</td>",
            "<td align=\"center\">02/12/2026</td>",
            "<td>05:01</td>",
            "<td>2.1</td>",
            "<td>11:20</td>",
            "<td>0.2</td>",
            "<td>&nbsp;</td>",
            "</table>",
            "</html>");

    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            // The path is the port code, the two-digit month and the year run together: 10520, 12,
            // 2026; port 10525 gives 10525122026 and falls to the 404 branch.
            if (exchange.getRequestURI().getPath().equals("/dhn/chm/box-previsao-mare/tabuas/10520122026")) {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        // Set only after the server is up and cleared in stopServer, so later test classes in the
        // same JVM are not routed here.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private static Port port(int code) {
        // get() throws NoSuchElementException for a code missing from the list, so 10520 and 10525
        // must both be listed for the tests to reach the fetch.
        return Port.getListPorts().stream().filter(p -> p.getCode() == code).findFirst().get();
    }

    @Test
    public void parsesEachDayOnceWithItsTides() throws Exception {
        TideTable table = APITideTable.getTideTable(port(10520), new Year(2026), Month.DECEMBER);
        assertEquals(10520, table.getPort().getCode());
        assertEquals(Month.DECEMBER, table.getMonth());
        assertEquals(2026, table.getYear().getYear());
        List<TideDay> days = table.getTideDays();
        assertEquals(2, days.size());
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The pattern includes the date to check that each tide's Date carries its day, not only
        // the time of day.
        SimpleDateFormat hourFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        assertEquals("01/12/2026", dayFormat.format(days.get(0).getDate()));
        assertEquals("02/12/2026", dayFormat.format(days.get(1).getDate()));
        List<Tide> first = days.get(0).getTides();
        List<Tide> second = days.get(1).getTides();
        assertEquals(2, first.size());
        assertEquals(2, second.size());
        assertEquals("01/12/2026 04:12", hourFormat.format(first.get(0).getHour()));
        assertEquals("02/12/2026 11:20", hourFormat.format(second.get(1).getHour()));
        // A delta of 0 demands exact equality with the parsed values.
        assertEquals(1.0, first.get(0).getHeight(), 0);
        assertEquals(0.3, first.get(1).getHeight(), 0);
        assertEquals(2.1, second.get(0).getHeight(), 0);
        assertEquals(0.2, second.get(1).getHeight(), 0);
        // the month's first tide rises from 1 m up; the others compare with the tide before,
        // the previous day's last tide included
        assertTrue(first.get(0).isUp());
        assertFalse(first.get(1).isUp());
        // Worked through: 2.1 follows the previous day's last tide of 0.3, so it is rising; 0.2
        // follows 2.1, so it is falling.
        assertTrue(second.get(0).isUp());
        assertFalse(second.get(1).isUp());
    }

    @Test
    public void missingArgumentIsRefused() {
        try {
            // A null month must be refused with this exception before any request is made.
            APITideTable.getTideTable(port(10520), new Year(2026), null);
            fail();
        } catch (APITideTableException ex) {
            assertEquals("Port, year and month are mandatory, can not be null.", ex.getMessage());
        }
    }

    @Test
    public void failedRequestIsReported() {
        try {
            // The server answers 404 for this port's path, and that must surface as this exception
            // message.
            APITideTable.getTideTable(port(10525), new Year(2026), Month.DECEMBER);
            fail();
        } catch (APITideTableException ex) {
            assertEquals("Unable to fetch tide table information.", ex.getMessage());
        }
    }

}
