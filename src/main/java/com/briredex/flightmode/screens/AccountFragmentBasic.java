/*
 * A LoginFragment subclass that adds no members and no interfaces.
 */
package com.briredex.flightmode.screens;

public final class AccountFragmentBasic extends LoginFragment {
}
