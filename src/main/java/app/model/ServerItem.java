/*
 * One server address: its IP and its port, both kept as strings.
 */
package app.model;

public class ServerItem {
    public String ip;
    public String port;
}
