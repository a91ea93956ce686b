package br.com.cynelin.api.tidetable;

/**
 * The months of the year, each with the two-digit code placed in the request address.
 */
public enum Month {

    JANUARY("01"),
    FEBRUARY("02"),
    MARCH("03"),
    APRIL("04"),
    MAY("05"),
    JUNE("06"),
    JULY("07"),
    AUGUST("08"),
    SEPTEMBER("09"),
    OCTOBER("10"),
    NOVEMBER("11"),
    DECEMBER("12");

    private final String code;

    private Month(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}
