package info.debatty.java.stringsimilarity;

import info.debatty.java.stringsimilarity.interfaces.NormalizedStringDistance;
import info.debatty.java.stringsimilarity.interfaces.NormalizedStringSimilarity;

import java.util.ArrayList;
import java.util.List;

import net.jcip.annotations.Immutable;

/**
 * Ratcliff/Obershelp pattern recognition
 * The Ratcliff/Obershelp algorithm computes the similarity of two strings as
 * the doubled number of matching characters divided by the total number of
 * characters in the two strings. Matching characters are those in the longest
 * common substring plus, recursively, matching characters in the unmatched
 * region on either side of the longest common substring.
 *
 *  Example:
 *    score("MANIAC", "MANIA") = 5*2/11 = 0.9091
 */
@Immutable
public class RatcliffObershelp
    implements NormalizedStringSimilarity, NormalizedStringDistance {

  /**
   * The longest common substring
   *
   * @param s1 The first string to compare
   * @param s2 The second string to compare
   * @return the first longest substring of s1 that also occurs in s2, or an
   * empty string if there is none
   */
  public static String a(String s1, String s2) {
    String lcs = "";
    int max = 0;

    // Each of the n(n+1)/2 substrings of s1 is searched in s2 with contains, so the cost grows
    // quickly with length.
    for (int i = 0; i < s1.length(); i++) {
      for (int j = i + 1; j <= s1.length(); j++) {
        String cs = s1.substring(i, j);
        // Strict > keeps the first longest match found, the one starting earliest in s1, when
        // several share the maximum length.
        if (s2.contains(cs) && cs.length() > max) {
          max = cs.length();
          lcs = cs;
        }
      }
    }
    return lcs;
  }

  /**
   * The matching blocks: the longest common substring followed by the
   * matching blocks found recursively on its left and on its right.
   *
   * @param s1 The first string to compare
   * @param s2 The second string to compare
   * @return the list of matching blocks
   */
  public static List<String> b(String s1, String s2) {
    List<String> matches = new ArrayList<String>();
    //Find longest common substring (lcs)
    String lcs = a(s1, s2);
    // An empty match ends the recursion, so an empty s1 or s2 yields an empty list.
    if (lcs.length() > 0) {
      // indexOf takes the first occurrence of lcs in each string. Only the text before it is
      // searched on the left, and only the text after it on the right.
      List<String> leftMatches = b(
          s1.substring(0, s1.indexOf(lcs)),
          s2.substring(0, s2.indexOf(lcs))
      );
      List<String> rightMatches = b(
          s1.substring(s1.indexOf(lcs) + lcs.length()),
          s2.substring(s2.indexOf(lcs) + lcs.length())
      );
      matches.add(lcs);
      matches.addAll(leftMatches);
      matches.addAll(rightMatches);
    }
    return matches;
  }

  @Override
  public final double distance(final String s1, final String s2) {
    return 1.0 - similarity(s1, s2);
  }

  @Override
  public final double similarity(
      final String s1, final String s2) {

    if (s1 == null) {
      throw new NullPointerException("s1 must not be null");
    }

    if (s2 == null) {
      throw new NullPointerException("s2 must not be null");
    }

    // Also covers two empty strings, which would otherwise divide 0 by 0.
    if (s1.equals(s2)) {
      return 1.0;
    }

    int count = 0;
    for (String b : b(s1, s2)) {
      count += b.length();
    }
    // Example: for "MANIAC" and "MANIA", count is 5, so 2*5/11 = 0.9091. If exactly one string is
    // empty, the result is 0.
    return 2.0 * count / (s1.length() + s2.length());
  }

}
