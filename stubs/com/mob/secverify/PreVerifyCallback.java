// Stand-in for Mob SecVerify (one-tap login by the SIM phone number): result of the pre-verification.
package com.mob.secverify;

public abstract class PreVerifyCallback extends OperationCallback<Void> {
}
