/*
 * Android activity that inherits all behaviour from Capacitor's BridgeActivity unchanged.
 */
package com.velvitra.myapp;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so nothing here overrides the inherited bridge setup.
 */
public class MainActivity extends BridgeActivity {}
