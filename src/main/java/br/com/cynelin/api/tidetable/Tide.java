package br.com.cynelin.api.tidetable;

import java.io.Serializable;
import java.util.Date;

/**
 * One high or low water: its time, its height in metres and whether the tide is rising.
 */
public class Tide implements Serializable {

    private Date hour;
    private double height;
    private boolean up;

    public Tide(Date hour,
            double height,
            boolean up) {
        this.hour = hour;
        this.height = height;
        this.up = up;
    }

    public Date getHour() {
        return hour;
    }

    public double getHeight() {
        return height;
    }

    public boolean isUp() {
        return up;
    }

}
