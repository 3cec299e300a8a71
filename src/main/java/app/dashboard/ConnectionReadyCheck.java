/*
 * Decides whether the dashboard may treat the connection as ready, from three inputs: the
 * NetworkStatus in connectionState, the remote service's socket state and a Boolean flag. A status
 * other than Available falls back to the socket check, and in every case the flag must be true for
 * a true result. DashboardScreen builds it with kind 0 as the source of its isConnectionReady
 * state.
 */
package app.dashboard;

import com.renlelin.livestb.launcher.IRemoteService;

import app.codec.NetworkStatus;
import app.loader.ChannelLoader;
import app.services.AppServices;
import g0.k1_2;
import g0.p3_2;

public final class ConnectionReadyCheck extends v9.i_2 implements u9.a_2 {
    public final p3_2 connectionState;
    public final k1_2 flag;
    public final int kind;

    /**
     * connectionState arrives as a k1_2 but is stored as a p3_2, and only getValue is ever read
     * from it.
     */
    public ConnectionReadyCheck(k1_2 connectionState, k1_2 flag, int kind) {
        super(0);
        this.kind = kind;
        this.connectionState = connectionState;
        this.flag = flag;
    }

    public final Boolean isConnectionReady() {
        boolean ready = true;
        switch (kind) {
            case 0:
                if (NetworkStatus.Available != connectionState.getValue()) {
                    j9.h_2 lazyInstance = ChannelLoader.lazyInstance;
                    IRemoteService remoteService = AppServices.getInstance().remoteService;
                    // A null remoteService is not treated as disconnected: X0 is called with the
                    // field name and the method then throws a NullPointerException.
                    if (remoteService == null) {
                        g9.a_2.X0("remoteService");
                        throw null;
                    }
                    if (!remoteService.isSocketConnected()) {
                        return false;
                    }
                }
                if (!(Boolean) flag.getValue()) {
                    ready = false;
                }
                return ready;
            default:
                // An unknown network status does not count as disconnected here
                if (NetworkStatus.Available != connectionState.getValue()) {
                    j9.h_2 lazyInstance = ChannelLoader.lazyInstance;
                    IRemoteService remoteService = AppServices.getInstance().remoteService;
                    if (remoteService == null) {
                        g9.a_2.X0("remoteService");
                        throw null;
                    }
                    // Example: with status Unknown, the socket down and the flag true, kind 0
                    // returns false, but this branch returns true because only a status that is
                    // neither Available nor Unknown fails here.
                    if (!remoteService.isSocketConnected() && NetworkStatus.Unknown != connectionState.getValue()) {
                        return false;
                    }
                }
                if (!(Boolean) flag.getValue()) {
                    ready = false;
                }
                return ready;
        }
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                return isConnectionReady();
            default:
                return isConnectionReady();
        }
    }
}
