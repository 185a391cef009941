// Stand-in for the UC game SDK (not served by any registry): only what the game calls.
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}
