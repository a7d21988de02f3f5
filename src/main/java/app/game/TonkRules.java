package app.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * The rules of the game, written once for both tables (three seats and two seats).
 *
 * A card is the string "suit-rank": suit one of {@link #SUITS}, rank 1 (ace) to 13 (king); its
 * drawable is that string without the "-" ("h-12" is drawable h12). A card counts its rank in
 * points. A spread is three or more cards of one rank, or three or more consecutive ranks of one
 * suit (ace low); a spread is kept sorted by rank, and a hit adds one card at its front or back.
 * A round ends by a knock (lowest points win, ties share, a knocker who is not lowest also pays a
 * penalty of one boot), a tonk-out (a hand emptied: each loser pays two boots), an auto-win on the
 * deal (a dealt hand of 49 or 50 points) or an empty stock (lowest points win). Each loser pays one
 * boot otherwise, and the winners share what the losers pay.
 */
public final class TonkRules {
    public static final String[] SUITS = {"c", "d", "h", "s"};
    /** How a round ends; KNOCK is 0, the result screens' "isKnock". */
    public static final int KNOCK = 0;
    public static final int TONK_OUT = 1;
    public static final int AUTO_WIN = 2;
    public static final int STOCK_OUT = 3;
    /** A computer player knocks with this many points or fewer. */
    public static final int KNOCK_LIMIT = 10;
    public static final int HAND_SIZE = 5;

    public static Random random = new Random();

    private TonkRules() {
    }

    /** The 52 cards, shuffled. */
    public static ArrayList<String> newDeck() {
        ArrayList<String> deck = new ArrayList<>();
        for (String suit : SUITS) {
            for (int rank = 1; rank <= 13; rank++) {
                deck.add(suit + "-" + rank);
            }
        }
        Collections.shuffle(deck, random);
        return deck;
    }

    public static String suit(String card) {
        return card.split("-")[0];
    }

    public static int rank(String card) {
        return Integer.parseInt(card.split("-")[1]);
    }

    public static String drawableName(String card) {
        return card.replace("-", "");
    }

    public static int points(List<String> cards) {
        int points = 0;
        for (String card : cards) {
            points += rank(card);
        }
        return points;
    }

    /** Three or more of a rank, or a run of three or more in one suit, in any order. */
    public static boolean isSpread(List<String> cards) {
        if (cards.size() < 3) {
            return false;
        }
        ArrayList<String> sorted = new ArrayList<>(cards);
        sort(sorted, false);
        boolean set = true;
        boolean run = true;
        for (int i = 1; i < sorted.size(); i++) {
            String previous = sorted.get(i - 1);
            String card = sorted.get(i);
            set &= rank(card) == rank(previous);
            run &= suit(card).equals(suit(previous)) && rank(card) == rank(previous) + 1;
        }
        return set || run;
    }

    /** Whether the card extends the spread at its front (or else its back). */
    public static boolean canHit(List<String> spread, String card, boolean front) {
        ArrayList<String> extended = new ArrayList<>(spread);
        extended.add(front ? 0 : extended.size(), card);
        if (rank(spread.get(0)) == rank(spread.get(spread.size() - 1))) {
            return isSpread(extended);
        }
        String end = spread.get(front ? 0 : spread.size() - 1);
        return suit(card).equals(suit(end)) && rank(card) == rank(end) + (front ? -1 : 1);
    }

    /** Adds the card at the front or the back of the spread when it fits there. */
    public static boolean hit(List<String> spread, String card, boolean front) {
        if (!canHit(spread, card, front)) {
            return false;
        }
        spread.add(front ? 0 : spread.size(), card);
        return true;
    }

    /** The spread in the hand that sheds the most points, sorted by rank; null when there is none. */
    public static ArrayList<String> findSpread(List<String> hand) {
        ArrayList<String> best = null;
        ArrayList<String> sorted = new ArrayList<>(hand);
        sort(sorted, true);
        for (int i = 0; i < sorted.size(); i++) {
            ArrayList<String> set = new ArrayList<>();
            ArrayList<String> run = new ArrayList<>();
            run.add(sorted.get(i));
            for (String card : sorted) {
                if (rank(card) == rank(sorted.get(i))) {
                    set.add(card);
                }
                String last = run.get(run.size() - 1);
                if (suit(card).equals(suit(last)) && rank(card) == rank(last) + 1) {
                    run.add(card);
                }
            }
            best = better(better(best, set), run);
        }
        return best;
    }

    private static ArrayList<String> better(ArrayList<String> best, ArrayList<String> spread) {
        return spread.size() >= 3 && (best == null || points(spread) > points(best)) ? spread : best;
    }

    /** Whether the card is part of a spread that can be made from the cards (which hold it). */
    public static boolean formsSpread(List<String> cards, String card) {
        for (int i = 0; i < cards.size(); i++) {
            for (int j = i + 1; j < cards.size(); j++) {
                ArrayList<String> three = new ArrayList<>();
                three.add(card);
                three.add(cards.get(i));
                three.add(cards.get(j));
                if (!card.equals(cards.get(i)) && !card.equals(cards.get(j)) && isSpread(three)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the card matches a held card: the same rank, or the next rank up or down in its suit. */
    public static boolean matches(List<String> hand, String card) {
        for (String held : hand) {
            if (!held.equals(card) && (rank(held) == rank(card)
                    || suit(held).equals(suit(card)) && Math.abs(rank(held) - rank(card)) == 1)) {
                return true;
            }
        }
        return false;
    }

    /** A computer player's knock: a hand low enough. */
    public static boolean canKnock(List<String> hand) {
        return points(hand) <= KNOCK_LIMIT;
    }

    /** The highest card that matches no other held card, or the highest card when all match. */
    public static String chooseDiscard(List<String> hand) {
        String discard = null;
        String highest = null;
        for (String card : hand) {
            if (highest == null || rank(card) > rank(highest)) {
                highest = card;
            }
            if (!matches(hand, card) && (discard == null || rank(card) > rank(discard))) {
                discard = card;
            }
        }
        return discard != null ? discard : highest;
    }

    /** A dealt hand of 49 or 50 points wins at once. */
    public static boolean isAutoWin(List<String> hand) {
        int points = points(hand);
        return hand.size() == HAND_SIZE && (points == 49 || points == 50);
    }

    /** The cards of the hand whose mark is set, in hand order. */
    public static ArrayList<String> marked(List<String> hand, boolean[] marks) {
        ArrayList<String> cards = new ArrayList<>();
        for (int i = 0; i < hand.size(); i++) {
            if (marks[i]) {
                cards.add(hand.get(i));
            }
        }
        return cards;
    }

    /** Sorts by rank, or by suit and then rank (runs together). */
    public static void sort(List<String> hand, final boolean bySuit) {
        Collections.sort(hand, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                if (bySuit && !suit(a).equals(suit(b))) {
                    return suit(a).compareTo(suit(b));
                }
                return rank(a) != rank(b) ? rank(a) - rank(b) : suit(a).compareTo(suit(b));
            }
        });
    }

    /**
     * Settles a round. seat is the knocker, the seat that tonked out or the auto-winner (any value
     * for STOCK_OUT).
     */
    public static Settlement settle(List<? extends List<String>> hands, int ending, int seat, long boot) {
        Settlement s = new Settlement();
        int n = hands.size();
        s.ending = ending;
        s.seat = seat;
        s.winners = new boolean[n];
        s.chips = new long[n];
        int lowest = Integer.MAX_VALUE;
        for (List<String> hand : hands) {
            lowest = Math.min(lowest, points(hand));
        }
        int winnerCount = 0;
        for (int i = 0; i < n; i++) {
            s.winners[i] = ending == KNOCK || ending == STOCK_OUT ? points(hands.get(i)) == lowest : i == seat;
            winnerCount += s.winners[i] ? 1 : 0;
        }
        long paid = 0;
        for (int i = 0; i < n; i++) {
            if (!s.winners[i]) {
                s.chips[i] = -boot * (ending == TONK_OUT ? 2 : 1);
                if (ending == KNOCK && i == seat) {
                    s.penalty = boot;
                    s.chips[i] -= s.penalty;
                }
                paid -= s.chips[i];
            }
        }
        s.won = paid / winnerCount;
        for (int i = 0; i < n; i++) {
            if (s.winners[i]) {
                s.chips[i] = s.won;
            }
        }
        return s;
    }

    /** The outcome of a round: winners, each seat's chips (won positive, paid negative). */
    public static class Settlement {
        public int ending;
        public int seat;
        public boolean[] winners;
        public long[] chips;
        /** What each winner gets. */
        public long won;
        /** What a losing knocker pays beyond the boot. */
        public long penalty;
    }
}
