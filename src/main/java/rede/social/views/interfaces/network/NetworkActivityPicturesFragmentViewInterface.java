/*
 * Adds no methods, so implementers only supply the base getContext.
 */
package rede.social.views.interfaces.network;

import rede.social.views.interfaces.base.BaseViewInterface;

public interface NetworkActivityPicturesFragmentViewInterface extends BaseViewInterface {

}
