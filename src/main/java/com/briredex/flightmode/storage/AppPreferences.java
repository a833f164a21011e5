/*
 * Persists the app's state in the default SharedPreferences under fixed keys: flags for first
 * runs, push and donation, timestamps, a device id, the last location, favourite ids as a
 * comma-separated string, and JSON strings for inspirations, donation records and session cookies.
 * The only state held outside preferences is the static context, so init must run before any other
 * method. Each write uses commit, which persists synchronously on the calling thread. Favourites
 * are stored as ids and resolved against the stored inspiration list whenever they are read.
 */
package com.briredex.flightmode.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;

import com.briredex.flightmode.InspirationItem;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppPreferences
{
	/**
	 * Set by init and used by every accessor to reach the preference store.
	 */
	private static Context context;

	public static void setUserTime(long time)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("fbhvdbh",
				time).commit();
	}

	public static void setGroupTime(long time)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("0006", time)
				.commit();
	}

	public static List<InspirationItem> getInspirations()
	{
		// A missing entry yields "[]", so a fresh install returns an empty list.
		String serializedInspirations = PreferenceManager
				.getDefaultSharedPreferences(context).getString("0007", "[]");
		List<InspirationItem> inspirations = new ArrayList<InspirationItem>();
		try
		{
			JSONArray jsonItems = new JSONArray(serializedInspirations);
			for(int i = 0; i < jsonItems.length(); i++)
			{
				inspirations.add(InspirationItem.fromJsonObject(jsonItems.getJSONObject(i)));
			}
		} catch(JSONException e)
		{
			// On malformed JSON the error is printed and the items parsed before the failure are
			// still returned.
			e.printStackTrace();
		}
		return inspirations;
	}

	public static String getDonationToken()
	{
		// Null until a token is stored.
		return PreferenceManager.getDefaultSharedPreferences(context).getString("0008", null);
	}

	public static boolean isDonationPromptShown()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
				"tehudcneaf", false);
	}

	public static boolean isFirstRunDone()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("0001",
				false);
	}

	public static void markFirstRunDone()
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("0001", true)
				.commit();
	}

	public static boolean isSecondRunDone()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("0002",
				false);
	}

	public static void markSecondRunDone()
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("0002", true)
				.commit();
	}

	public static boolean isPushEnabled()
	{
		// Push counts as enabled until setPushEnabled(false) is stored.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("0004",
				true);
	}

	public static void init(Context context)
	{
		// Kept for the life of the process; every later call goes through this context.
		AppPreferences.context = context;
	}

	public static void ensureDeviceId()
	{
		// A random UUID is generated only when none is stored, so the id stays the same across
		// calls and launches.
		if(getDeviceId() == null)
		{
			PreferenceManager.getDefaultSharedPreferences(context).edit()
					.putString("0005", UUID.randomUUID().toString()).commit();
		}
	}

	/**
	 * Also resets the last sync time to 0 and empties the favourite id list.
	 */
	public static void clearStoredValues()
	{
		// Besides those, removes the user and group times, every saved location field and the
		// stored email; cookies, the session flag, the device id, inspirations and donation keys
		// stay.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.remove("0006")
				.remove("fbhvdbh")
				.remove("yvdmasc")
				.remove("Sfgjkgfaf")
				.remove("LKAVDH")
				.remove("AKJHAvaklv")
				.remove("AKDJFHA")
				.remove("svdnmfvnm")
				.remove("vbnfvbne")
				.remove("0003")
				.remove("sgvjksgjksv")
				.remove("sdkjghd").commit();
	}

	public static String getFavoriteIds()
	{
		// Returns the raw comma-separated id string, or "" when none is stored.
		return PreferenceManager.getDefaultSharedPreferences(context).getString("0003",
				"");
	}

	public static String getPushToken()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getString("0009",
				null);
	}

	public static void clearCookieJson()
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().remove("1j43bfh")
				.commit();
	}

	public static boolean hasValidSession()
	{
		boolean hasSession = PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("wfezgxfs", false);
		// A session counts only when the flag is set and at least one cookie is stored, so
		// clearCookieJson alone also ends it.
		return (hasSession && getCookies().size() > 0);
	}

	public static boolean isDonationActive()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
				"wekl312grj", false);
	}

	public static long getDonationStartTime()
	{
		// An unset start time reads as the current time rather than 0.
		return PreferenceManager.getDefaultSharedPreferences(context).getLong("nhfklumtb",
				System.currentTimeMillis());
	}

	public static long getLastSyncTime()
	{
		// 0 until updateLastSyncTime runs, and again after clearStoredValues.
		return PreferenceManager.getDefaultSharedPreferences(context).getLong("vbnfvbne", 0);
	}

	public static void updateLastSyncTime()
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putLong("vbnfvbne", System.currentTimeMillis()).commit();
	}

	public static void endDonation()
	{
		// Clears the active and pending flags and records now as the end time; the start time is
		// kept.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("wekl312grj", false)
				.putLong("svdbvsvdbv", System.currentTimeMillis())
				.putBoolean("fkmsdDF", false).commit();
	}

	public static void clearDonationState()
	{
		// Removes the start and end times, the prompt flag, the stored records and the token as
		// well, so every donation getter falls back to its default.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.remove("svdbvsvdbv")
				.remove("nhfklumtb")
				.remove("tehudcneaf")
				.remove("fkmsdDF")
				.remove("wekl312grj")
				.remove("cabhdbh")
				.remove("0008").commit();
	}

	public static void clearDonationHistory()
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit().remove("cabhdbh")
				.commit();
	}

	public static long getDonationEndTime()
	{
		// Like the start time, an unset end time reads as the current time.
		return PreferenceManager.getDefaultSharedPreferences(context).getLong("svdbvsvdbv",
				System.currentTimeMillis());
	}

	public static long getUserTime()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getLong("fbhvdbh", 0);
	}

	public static long getGroupTime()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getLong("0006", 0);
	}

	public static boolean isDonationPending()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("fkmsdDF",
				false);
	}

	public static JSONArray getDonationRecords()
	{
		// Starts empty so that malformed stored JSON yields an empty array rather than an
		// exception.
		JSONArray donations = new JSONArray();
		String donationsString = PreferenceManager.getDefaultSharedPreferences(context)
				.getString("cabhdbh", "[]");
		try
		{
			donations = new JSONArray(donationsString);
		} catch(JSONException e)
		{
			e.printStackTrace();
		}
		return donations;
	}

	/**
	 * Stores the cookie, replacing any stored cookie with the same name.
	 */
	public static void saveCookie(HttpCookie cookie)
	{
		JSONArray jsonArray;
		JSONObject currentCookie;
		if(cookie != null)
		{
			try
			{
				// The rebuilt array keeps the other cookies in their order and puts the new one
				// last: stored [a=1, b=2] plus a=3 gives [b=2, a=3].
				List<HttpCookie> cookies = getCookies();
				jsonArray = new JSONArray();
				for(HttpCookie currentHttpCookie : cookies)
				{
					if(!currentHttpCookie.getName().equals(cookie.getName()))
					{
						currentCookie = new JSONObject();
						// Only name and value are kept, under the keys "header" and "value"; other
						// cookie attributes are dropped.
						currentCookie.put("header", currentHttpCookie.getName());
						currentCookie.put("value", currentHttpCookie.getValue());
						jsonArray.put(currentCookie);
					}
				}
				currentCookie = new JSONObject();
				currentCookie.put("header", cookie.getName());
				currentCookie.put("value", cookie.getValue());
				jsonArray.put(currentCookie);
				// Written only after the whole array is built, so a JSONException leaves the
				// stored cookies unchanged.
				PreferenceManager.getDefaultSharedPreferences(context).edit()
						.putString("1j43bfh", jsonArray.toString()).commit();
			} catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
	}

	public static void saveInspirations(JSONArray jsonArray)
	{
		// Replaces the whole inspiration list; getFavorites and the sync task both read from it.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("0007", jsonArray.toString()).commit();
	}

	public static void setDonationState(boolean pending, String token)
	{
		// Stores the pending flag and token in one commit; the active flag and times are
		// untouched.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("fkmsdDF", pending)
				.putString("0008", token)
				.commit();
	}

	public static void setHasSession(boolean hasSession)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("wfezgxfs", hasSession).commit();
	}

	public static void startDonation(boolean showTimeForHa)
	{
		// Marks the donation active with now as its start time and clears the pending flag.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("wekl312grj", true)
				.putLong("nhfklumtb", System.currentTimeMillis())
				.putBoolean("fkmsdDF", false).commit();
	}

	public static void markDonationPromptShown(boolean showTimeForHa)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("tehudcneaf", true).commit();
	}

	public static void setPushEnabled(boolean isEnabled)
	{
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("0004", isEnabled).commit();
	}

	public static List<InspirationItem> getFavorites(boolean onlyDownloaded)
	{
		String idString = PreferenceManager.getDefaultSharedPreferences(context).getString(
				"0003", "");
		String[] ids = idString.split(",");
		List<InspirationItem> currentInspirations = getInspirations();
		List<InspirationItem> currentItems = new ArrayList<InspirationItem>();
		// Results follow the order of the id list; an id listed twice adds its item twice, and ids
		// with no stored inspiration are dropped.
		for(int i = 0; i < ids.length; i++)
		{
			for(InspirationItem item : currentInspirations)
			{
				// With onlyDownloaded false every matching item is kept; with true only those
				// whose image is present locally.
				if(item.getId().equals(ids[i])
						&& (item.isDownloaded(context) || !onlyDownloaded))
				{
					currentItems.add(item);
				}
			}
		}
		return currentItems;
	}

	public static Location getSavedLocation()
	{
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Unset fields fall back to an empty provider, 0 for latitude, longitude and time, and
		// 10000 for accuracy.
		Location loc = new Location(preferences.getString("AKJHAvaklv", ""));
		loc.setLatitude(preferences.getFloat("Sfgjkgfaf", 0));
		loc.setLongitude(preferences.getFloat("LKAVDH", 0));
		loc.setAccuracy(preferences.getFloat("yvdmasc", 10000));
		loc.setTime(preferences.getLong("AKDJFHA", 0));
		return loc;
	}

	public static void setUserEmail(String email){
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("sdkjghd", email).commit();
	}

	public static void setDonationToken(String token){
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("0008", token).commit();
	}

	public static void setPushToken(String token){
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("0009", token).commit();
	}

	// coordinates are stored rounded to one decimal place
	public static void saveLocation(Location location){
		// Example: latitude 52.5163 becomes 525.163, rounds to 525 and is stored as 52.5; a null
		// location stores nothing.
		if (location != null){
			PreferenceManager.getDefaultSharedPreferences(context).edit()
					.putFloat("Sfgjkgfaf", (float) (Math.round(location.getLatitude() * 10.)  / 10.))
					.putFloat("LKAVDH", (float) (Math.round(location.getLongitude() *10.) / 10.))
					.putFloat("yvdmasc", location.getAccuracy())
					.putLong("AKDJFHA", location.getTime())
					.putString("AKJHAvaklv", location.getProvider())
					.commit();
		}
	}

	public static void addDonationRecord(JSONObject record)
	{
		// Appends without looking for an equal record, so the same record can be stored twice.
		JSONArray donations = getDonationRecords();
		donations.put(record);
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("cabhdbh", donations.toString()).commit();
	}

	/**
	 * Only items whose id is in the favourite id list are considered.
	 */
	public static boolean isFavorite(InspirationItem item)
	{
		// Rebuilds the favourite list from preferences on each call and matches through
		// InspirationItem equality.
		return getFavorites(false).indexOf(item) != -1;
	}

	public static void removeFavorite(InspirationItem item)
	{
		// Works on resolved items, so saving also drops ids that have no stored inspiration;
		// remove deletes only the first equal item.
		List<InspirationItem> currentInspirations = getFavorites(false);
		currentInspirations.remove(item);
		saveFavorites(currentInspirations);
	}

	public static void removeDonationRecord(JSONObject record)
	{
		try
		{
			JSONArray donations = getDonationRecords();
			JSONArray newDonations = new JSONArray();
			for(int i = 0; i < donations.length(); i++)
			{
				// Records are compared by their JSON text, and every stored record with the same
				// text is dropped, not only the first.
				if(!donations.getJSONObject(i).toString().equals(record.toString()))
				{
					newDonations.put(donations.getJSONObject(i));
				}
			}

			// Written only when the whole pass succeeds; a JSONException leaves the stored records
			// as they were.
			PreferenceManager.getDefaultSharedPreferences(context).edit()
					.putString("cabhdbh", newDonations.toString()).commit();
		} catch(JSONException e)
		{
			e.printStackTrace();
		}
	}

	public static List<HttpCookie> getCookies()
	{
		String rawCookies = PreferenceManager.getDefaultSharedPreferences(context).getString(
				"1j43bfh", null);
		List<HttpCookie> cookies;
		if(rawCookies == null)
		{
			// No stored value gives an empty list.
			cookies = new ArrayList<HttpCookie>();
		} else
		{
			try
			{
				JSONArray jsonArray = new JSONArray(rawCookies);
				cookies = new ArrayList<HttpCookie>();
				for(int i = 0; i < jsonArray.length(); i++)
				{
					HttpCookie cookie = new HttpCookie(jsonArray.getJSONObject(i).getString(
							"header"), jsonArray.getJSONObject(i).getString("value"));
					// Only name and value are stored; the path makes the cookie match every request.
					cookie.setPath("/");
					cookies.add(cookie);
				}
			} catch(JSONException e)
			{
				e.printStackTrace();
				// Malformed JSON discards any cookies already parsed and returns an empty list.
				cookies = new ArrayList<HttpCookie>();
			}
		}
		return cookies;
	}

	public static String getDeviceId()
	{
		// Null until ensureDeviceId has run.
		return PreferenceManager.getDefaultSharedPreferences(context).getString("0005",
				null);
	}

	public static void addFavorite(InspirationItem inspiration)
	{
		// Appends with a leading comma and no duplicate check, so adding the same item twice
		// stores its id twice.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("0003", getFavoriteIds() + "," + inspiration.getId())
				.commit();
	}

	public static String getUserEmail() {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("sdkjghd", null);
	}

	public static void saveFavorites(List<InspirationItem> items)
	{
		StringBuilder builder = new StringBuilder();
		for(InspirationItem item : items)
		{
			// A comma goes before each item not found at index 0, so ids 3, 7 and 9 are written as
			// "3,7,9", and an empty list stores "".
			if(items.indexOf(item) > 0)
			{
				builder.append(",");
			}
			builder.append(item.getId());
		}
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("0003", builder.toString()).commit();
	}
}
