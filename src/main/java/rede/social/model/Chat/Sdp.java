/*
 * Plain holder for two strings with no Gson annotations, so Gson maps them by their field names.
 */
package rede.social.model.Chat;

public class Sdp {

    public String type;
    public String sdp;
}
