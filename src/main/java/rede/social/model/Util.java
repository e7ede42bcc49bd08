package rede.social.model;

import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Form checks of the login and sign-up screens.
 */
public class Util {

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A name and a surname: at least two words.
     */
    public static boolean isFullnameValid(String fullName) {
        return fullName.trim().split("\\s+").length >= 2;
    }

    /**
     * A real date written dd/mm/aaaa.
     */
    public static boolean isValidDate(String date) {
        if (!date.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
