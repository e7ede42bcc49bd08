/*
 * Stand-in for the SignalR Java client's connection state (the client is served by no registry here).
 * Part of the small client of the stub server's chat hub, see hubs/HubConnection. The callers rely on
 * the order: the first two values are the connecting and connected states.
 */
package microsoft.aspnet.signalr.client;

public enum ConnectionState {
    Connecting,
    Connected,
    Disconnected
}
