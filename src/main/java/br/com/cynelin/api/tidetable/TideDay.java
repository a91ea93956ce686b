package br.com.cynelin.api.tidetable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One day of a tide table: its date and its tides in the order the table lists them.
 */
public class TideDay implements Serializable {

    private String description;
    private Date date;
    private List<Tide> tides;

    public TideDay(String description,
            Date date,
            List<Tide> tides) {
        this.description = description;
        this.date = date;
        this.tides = tides;
    }

    public String getDescription() {
        return description;
    }

    public Date getDate() {
        return date;
    }

    public List<Tide> getTides() {
        return tides;
    }

}
