/*
 * Checks TonkRules on cards written as suit letter, dash and rank, from ace 1 to king 13, which
 * cards() builds into lists. The tests cover spreads, how a card matches a hand, which card is
 * discarded and hits onto runs and sets. They also cover how settle shares out chips for a knock,
 * a tonk-out and a dealt auto-win, each with a boot of 500.
 */
package app.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TonkRulesTest {

    /**
     * A mutable copy, since hit adds cards to the list it is given.
     */
    private static ArrayList<String> cards(String... cards) {
        return new ArrayList<>(Arrays.asList(cards));
    }

    @Test
    public void spreadsAreSetsAndRunsOfThreeOrMore() {
        assertTrue(TonkRules.isSpread(cards("c-7", "h-7", "s-7")));
        assertTrue(TonkRules.isSpread(cards("d-3", "d-1", "d-2")));
        assertTrue(TonkRules.isSpread(cards("s-10", "s-11", "s-12", "s-13")));
        assertFalse(TonkRules.isSpread(cards("c-7", "h-7")));
        assertFalse(TonkRules.isSpread(cards("d-1", "d-2", "h-3")));
        // The ace counts only low, so queen, king, ace is no run.
        assertFalse(TonkRules.isSpread(cards("d-12", "d-13", "d-1")));
        assertFalse(TonkRules.isSpread(cards("c-7", "h-7", "s-8")));
        // findSpread returns the run in rank order, not in hand order.
        assertEquals(cards("h-4", "h-5", "h-6"), TonkRules.findSpread(cards("c-9", "h-6", "s-2", "h-4", "h-5")));
        assertNull(TonkRules.findSpread(cards("c-9", "h-6", "s-2", "h-4", "d-5")));
        assertTrue(TonkRules.formsSpread(cards("c-9", "d-9", "s-2", "h-9"), "h-9"));
        assertFalse(TonkRules.formsSpread(cards("c-9", "d-9", "s-2", "h-8"), "h-8"));
    }

    @Test
    public void aCardMatchesItsRankOrASuitNeighbourAndTheHighestLooseCardIsDiscarded() {
        assertTrue(TonkRules.matches(cards("c-7", "s-2"), "h-7"));
        assertTrue(TonkRules.matches(cards("c-7", "s-2"), "c-8"));
        assertFalse(TonkRules.matches(cards("c-7", "s-2"), "d-8"));
        assertFalse(TonkRules.matches(cards("c-7", "s-2"), "c-9"));
        // The two queens could form a set, so they are kept and h-9, the highest unpaired card,
        // goes. In the next hand every card pairs with another, and the test expects c-12, the
        // first card of the highest rank.
        assertEquals("h-9", TonkRules.chooseDiscard(cards("c-12", "d-12", "s-2", "h-9", "d-5")));
        assertEquals("c-12", TonkRules.chooseDiscard(cards("c-12", "d-12", "s-4", "s-5")));
    }

    @Test
    public void hitsExtendARunAtItsFrontOrBackAndASetAtEither() {
        ArrayList<String> run = cards("d-4", "d-5", "d-6");
        // The flag picks the end. True is the low end, so d-7 fails there and d-3 fits; false is
        // the high end.
        assertFalse(TonkRules.hit(run, "d-7", true));
        assertTrue(TonkRules.hit(run, "d-3", true));
        assertTrue(TonkRules.hit(run, "d-7", false));
        assertFalse(TonkRules.hit(run, "c-8", false));
        assertEquals(cards("d-3", "d-4", "d-5", "d-6", "d-7"), run);
        ArrayList<String> set = cards("c-12", "d-12", "h-12");
        assertTrue(TonkRules.canHit(set, "s-12", true));
        assertTrue(TonkRules.hit(set, "s-12", false));
        assertFalse(TonkRules.canHit(set, "s-11", true));
    }

    @Test
    public void aKnockIsWonByTheLowestAndALosingKnockerPaysAPenalty() {
        // Point totals are 3, 19 and 13, each card counting its rank, so player 0 holds the
        // lowest.
        List<ArrayList<String>> hands = Arrays.asList(cards("c-1", "d-2"), cards("h-10", "s-9"), cards("c-13"));
        TonkRules.Settlement won = TonkRules.settle(hands, TonkRules.KNOCK, 0, 500);
        assertArrayEquals(new boolean[]{true, false, false}, won.winners);
        assertArrayEquals(new long[]{1000, -500, -500}, won.chips);
        assertEquals(0, won.penalty);

        TonkRules.Settlement lost = TonkRules.settle(hands, TonkRules.KNOCK, 1, 500);
        // Knocker 1, with 19, loses to player 0. It pays the 500 boot plus a 500 penalty, player 2
        // pays 500, and the winner takes 1500.
        assertArrayEquals(new long[]{1500, -1000, -500}, lost.chips);
        assertEquals(500, lost.penalty);

        TonkRules.Settlement shared = TonkRules.settle(Arrays.asList(cards("c-3"), cards("h-3"), cards("s-9")),
                TonkRules.KNOCK, 1, 500);
        // Players 0 and 1 tie at 3 points and split the single loser's 500, 250 each, so the
        // knocker, tied for lowest, pays nothing.
        assertArrayEquals(new long[]{250, 250, -500}, shared.chips);
        // A hand of ten points may knock; one of eleven may not.
        assertTrue(TonkRules.canKnock(cards("c-3", "h-3", "s-4")));
        assertFalse(TonkRules.canKnock(cards("c-3", "h-3", "s-5")));
    }

    @Test
    public void aTonkOutMakesEachLoserPayDouble() {
        List<ArrayList<String>> hands = Arrays.asList(cards("c-1"), cards(), cards("h-10"));
        TonkRules.Settlement s = TonkRules.settle(hands, TonkRules.TONK_OUT, 1, 500);
        assertArrayEquals(new boolean[]{false, true, false}, s.winners);
        // Each loser pays two boots, 1000, so the player with the empty hand takes 2000.
        assertArrayEquals(new long[]{-1000, 2000, -1000}, s.chips);
        TonkRules.Settlement two = TonkRules.settle(Arrays.asList(cards(), cards("h-10")), TonkRules.TONK_OUT, 0, 500);
        assertArrayEquals(new long[]{1000, -1000}, two.chips);
    }

    @Test
    public void aDealtHandOf49Or50WinsAtOnceAndEachLoserPaysOneBoot() {
        ArrayList<String> autoWin = cards("c-13", "d-13", "h-13", "s-9", "c-1");
        assertTrue(TonkRules.isAutoWin(autoWin));
        // Kings count 13: 39 plus 9 plus 1 is 49, and with s-10 it is 50, while s-11 makes 51. The
        // four-card 49 below fails, so it is not enough.
        assertTrue(TonkRules.isAutoWin(cards("c-13", "d-13", "h-13", "s-10", "c-1")));
        assertFalse(TonkRules.isAutoWin(cards("c-13", "d-13", "h-13", "s-11", "c-1")));
        assertFalse(TonkRules.isAutoWin(cards("c-13", "d-13", "h-13", "s-10")));
        TonkRules.Settlement s = TonkRules.settle(Arrays.asList(cards("c-1"), cards("h-2"), autoWin), TonkRules.AUTO_WIN, 2, 500);
        assertArrayEquals(new boolean[]{false, false, true}, s.winners);
        assertArrayEquals(new long[]{-500, -500, 1000}, s.chips);
    }
}
