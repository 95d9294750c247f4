/*
 * Checked exception with a fixed Chinese message asking the user to check a poor network.
 */
package com.welrinix.vanthinkstudent.exception;

public class NetworkEnvironmentException extends Exception{

    private static final long serialVersionUID = 338729082021773481L;

    public NetworkEnvironmentException() {
        super("网络环境较差,请检查网络配置");
    }
}
