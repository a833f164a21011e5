/*
 * Keeps HTTP cookies in application preferences for the host in ServerHost.host only. add saves a
 * cookie and get returns every stored cookie when the request host matches exactly; any other host
 * gets nothing. getURIs, remove and removeAll report nothing and change nothing, so stored cookies
 * are never cleared through this store.
 */
package com.briredex.flightmode;

import com.briredex.flightmode.network.ServerHost;
import com.briredex.flightmode.storage.AppPreferences;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>The <code>AppCookieStore</code> class is used to read, save and return cookies
 * stored in application preferences.</p>
 *
 * @see CookieStore
 */
public final class AppCookieStore implements java.net.CookieStore {
    
    @Override
    public final void add(URI url, HttpCookie cookie) {
        if (url.getHost().equals(ServerHost.host)) {
            AppPreferences.saveCookie(cookie);
        }
    }

    @Override
    public final List<HttpCookie> get(URI uri) {
        // Starts empty so that a non-matching host gets an empty list rather than null.
        List<HttpCookie> cookies = new ArrayList<HttpCookie>();
        if (uri.getHost().equals(ServerHost.host)) {
            cookies = getCookies();
        }
        return cookies;
    }

    @Override
    public final List<HttpCookie> getCookies() {
        return AppPreferences.getCookies();
    }

    @Override
    public final List<URI> getURIs() {
        return new ArrayList<URI>();
    }

    @Override
    public final boolean remove(URI uri, HttpCookie cookie) {
        return false;
    }

    @Override
    public final boolean removeAll() {
        return false;
    }

}
