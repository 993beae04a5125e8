/*
 * Declares callbacks for clicking, favoriting and deleting a match, plus hooks for an empty data
 * set and a refresh.
 */
package zalbevik.com.jadwaltvbola.main.scedhule;

import zalbevik.com.jadwaltvbola.model.Match;

public interface MatchActionListener {

    void onMatchClick(Match data);

    void onMatchFavorite(Match data);

    void onMatchDelete(Match data);

    void onDataEmpty();

    void onRefresh();

}
