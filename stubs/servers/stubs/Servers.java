/*
 * Starts the local stand-ins for the app's servers (tests and the start command) - none of them is a
 * real server: GraphQL API on 18080, player SDK REST API on 18081, web sign-in page on 18082, all on
 * loopback. Data: stubs/servers/data (relative to the project root, or -Dstubs.dir).
 */
package stubs;

import stubs.graphql.GraphQlStub;
import stubs.onrewind.PlayerApiStub;
import stubs.signin.SignInStub;

public final class Servers {
    public static final int GRAPHQL_PORT = GraphQlStub.DEFAULT_PORT;
    public static final int PLAYER_API_PORT = PlayerApiStub.DEFAULT_PORT;
    public static final int SIGN_IN_PORT = SignInStub.DEFAULT_PORT;

    private static GraphQlStub graphQl;
    private static PlayerApiStub playerApi;
    private static SignInStub signIn;

    private Servers() {
    }

    /**
     * Starts the three stand-ins once per JVM; later calls do nothing. A port already taken (the stand-ins
     * started by another JVM, e.g. the start command) is left to whoever holds it, with a warning.
     */
    public static synchronized void startAll() {
        if (graphQl == null) graphQl = orNull(() -> GraphQlStub.start(GRAPHQL_PORT), GRAPHQL_PORT);
        if (playerApi == null) playerApi = orNull(() -> PlayerApiStub.start(PLAYER_API_PORT), PLAYER_API_PORT);
        if (signIn == null) signIn = orNull(() -> SignInStub.start(SIGN_IN_PORT), SIGN_IN_PORT);
    }

    private static <T> T orNull(java.util.function.Supplier<T> start, int port) {
        try {
            return start.get();
        } catch (IllegalStateException e) {
            if (!(e.getCause() instanceof java.net.BindException)) throw e;
            System.err.println("stand-in port " + port + " already in use: assuming a stand-in already runs there");
            return null;
        }
    }

    /** The GraphQL stand-in this JVM started (null when another JVM holds its port). */
    public static GraphQlStub graphQl() {
        return graphQl;
    }

    /** Stops whatever startAll started (a later startAll starts them afresh, with fresh data). */
    public static synchronized void stopAll() {
        if (graphQl != null) graphQl.close();
        if (playerApi != null) playerApi.close();
        if (signIn != null) signIn.close();
        graphQl = null;
        playerApi = null;
        signIn = null;
    }

    public static void main(String[] args) throws InterruptedException {
        startAll();
        System.out.println("stand-ins: GraphQL http://127.0.0.1:" + GRAPHQL_PORT + "/graphql, player REST http://127.0.0.1:"
                + PLAYER_API_PORT + "/, sign-in page http://127.0.0.1:" + SIGN_IN_PORT + "/ServiceLogin");
        // the servers' threads are daemons: keep the JVM alive until it is stopped
        Thread.currentThread().join();
    }
}
