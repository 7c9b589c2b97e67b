/*
 * Wraps a list of ProxyItem entries, each a country with its servers.
 */
package app.model;

import java.util.List;

public class ProxyList {
    public List<ProxyItem> proxies;
}
