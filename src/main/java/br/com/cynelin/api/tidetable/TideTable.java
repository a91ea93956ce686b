/*
 * Holds one fetched month as a plain bean: the port, month and year it was requested for and its
 * list of days, each filled in through a setter. The setters store the references they get and the
 * getters hand them back, with no checks.
 */
package br.com.cynelin.api.tidetable;

import java.io.Serializable;
import java.util.List;

/**
 * One month of tide predictions for a port, one TideDay per date.
 */
public class TideTable implements Serializable {

    private Port port;
    private Month month;
    private Year year;
    private List<TideDay> tideDays;

    public Port getPort() {
        return port;
    }

    public void setPort(Port port) {
        this.port = port;
    }

    public Month getMonth() {
        return month;
    }

    public void setMonth(Month month) {
        this.month = month;
    }

    public Year getYear() {
        return year;
    }

    public void setYear(Year year) {
        this.year = year;
    }

    public List<TideDay> getTideDays() {
        return tideDays;
    }

    public void setTideDays(List<TideDay> tideDays) {
        this.tideDays = tideDays;
    }

}
