package com.briredex.flightmode.screens;

import com.briredex.flightmode.MenuScreen;

/**
 * A LoginFragment that also carries the MenuScreen interface, with no members of its
 * own.
 */
public final class AccountFragmentWithMenu extends LoginFragment implements MenuScreen {
}
