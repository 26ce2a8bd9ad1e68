// Stands in for the VPN library's status log: keeps the last state and level and appends each state to a log file.
package vpnlib.tunnel.core.control;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.vpn.ui.status.ConnectionLevel;

public class StatusLogger {
    public static String lastState;
    public static ConnectionLevel lastLevel = ConnectionLevel.LEVEL_NOTCONNECTED;

    private static File logFile;

    public static synchronized void init(File dir) {
        logFile = new File(dir, "vpnstatus.log");
    }

    public static synchronized void updateState(String state, String message, int resId, ConnectionLevel level) {
        lastState = state;
        lastLevel = level;
        if (logFile == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(System.currentTimeMillis() + " " + state + " " + level + " " + message + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
