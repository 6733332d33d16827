package com.teltetro.core;

/**
 * The possible set of environments that the app can be running in
 */
public enum  ServerEnvironment {
    /**
     * Labels are returned verbatim by getLabel and need not match the constant names.
     */
    UNKNOWN("Unknow"),
    DEV("Dev"),
    QA("Qa"),
    STAGING("Staging"),
    PROD_BETA("ProdBeta"),
    PROD("Prod"),
    TEST("Test"),
    ;

    /**
     * The string name for this environment.
     */
    private final String label;

    ServerEnvironment(String label){
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
