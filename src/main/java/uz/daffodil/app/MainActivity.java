/*
 * Declares the app's entry activity, inheriting all behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package uz.daffodil.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
