package com.briredex.flightmode.screens;

import com.briredex.flightmode.BackButtonScreen;

/**
 * A LoginFragment that also carries the BackButtonScreen interface, with no members of its
 * own.
 */
public final class AccountFragmentWithBackButton extends LoginFragment implements BackButtonScreen {
}
