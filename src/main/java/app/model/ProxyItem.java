package app.model;

import java.util.List;

/**
 * A country and its servers.
 */
public class ProxyItem {
    public String country;
    public List<ServerItem> servers;
}
