package com.qq.e.ads.cfg;

/** Stand-in for the GDT ad SDK's multi-process declaration: it keeps the flag it is given. */
public class MultiProcessFlag {
    private static boolean sMultiProcess;

    public static void setMultiProcess(boolean multiProcess) {
        sMultiProcess = multiProcess;
    }
}
