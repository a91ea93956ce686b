/*
 * Stand-in for the navy's tide-table site, which these machines can't reach, so that the library
 * can run here. Start it with `java stubs/TideTableServer.java [port]` (default 8080) and point the
 * JVM's proxy settings at it: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8080. It answers
 * /dhn/chm/box-previsao-mare/tabuas/<port code><MM><yyyy> with the month's high and low waters of
 * one semi-diurnal constituent, whose mean level, amplitude and phase come from the port code.
 */

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves one month of computed tide predictions per request, in the page form the library parses.
 */
public class TideTableServer {

    private static final double PERIOD_MINUTES = 12 * 60 + 25.2;
    private static final Pattern PATH = Pattern.compile("/dhn/chm/box-previsao-mare/tabuas/(\\d+)(\\d{2})(\\d{4})");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
            int month = matcher.matches() ? Integer.parseInt(matcher.group(2)) : 0;
            if (month < 1 || month > 12) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                YearMonth yearMonth = YearMonth.of(Integer.parseInt(matcher.group(3)), month);
                byte[] body = page(Integer.parseInt(matcher.group(1)), yearMonth).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.out.println("Tide table stand-in listening on 127.0.0.1:" + port);
    }

    /**
     * High waters fall at phase + k * period, low waters half a period later; times count in
     * minutes from 1970-01-01 00:00.
     */
    private static String page(int code,
            YearMonth month) {
        double amplitude = 0.4 + (code % 9) * 0.1;
        double mean = amplitude + 0.1 + (code % 7) * 0.1;
        double phase = (code * 37L) % 745;
        double half = PERIOD_MINUTES / 2;
        StringBuilder html = new StringBuilder("<html>\n<table border=\"1\">\n");
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            LocalDate date = month.atDay(day);
            long start = date.toEpochDay() * 1440;
            html.append("<td>").append(date.format(DAY)).append("</td>\n");
            for (long k = (long) Math.ceil((start - phase) / half); phase + k * half < start + 1440; k++) {
                int minute = (int) (phase + k * half - start);
                double height = k % 2 == 0 ? mean + amplitude : mean - amplitude;
                html.append(String.format(Locale.ROOT, "<td>%02d:%02d</td>\n<td>%.1f</td>\n", minute / 60, minute % 60, height));
            }
            html.append("<td>&nbsp;</td>\n");
        }
        return html.append("</table>\n</html>\n").toString();
    }

}
