package app.model;

/**
 * IP details as the IP service reports them.
 */
public class IpInfo {
    public String query;
    public String country;
    public String countryCode;
    public String city;
    public String timezone;
    public String zip;
}
