package app.model;

import java.util.List;

import typeliteral.TypeToken;

/**
 * The generic type of the proxy list, for Gson.
 */
public class ProxyListType extends TypeToken<List<ProxyItem>> {
}
