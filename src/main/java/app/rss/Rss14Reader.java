/*
 * Decodes RSS-14 (GS1 DataBar) linear barcodes from single image rows and gathers evidence across
 * rows. For each row, decodeRow calls findPair once on the row and once on the reversed row.
 * findPair locates a finder pattern with findFinderPattern, classifies it with parseFoundPattern
 * and decodes the data characters beside it with decodeDataCharacter. Candidate pairs stay in
 * leftPairs and rightPairs between calls and are merged by value; a result is built only from
 * repeated pairs that pass the checksum. The inherited counter arrays are overwritten at each
 * step, so the steps must run in this order, and reset clears the stored pairs.
 */
package app.rss;

import barcode.BarcodeFormat;
import barcode.DecodeHintType;
import barcode.ReaderException;
import barcode.Result2;
import barcode.ResultPoint;
import barcode.ResultPointCallback;

import common.BitArray;
import decoding.RssDecoderUtils;
import linear.RssUtils;
import util.ArrayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class Rss14Reader extends AbstractRssReader {
  /**
   * These per-group tables are used by decodeDataCharacter: the odd tables (5 groups) on the
   * flag-set path and the even tables (4 groups) on the flag-clear path. The sums multiply a
   * value, the offsets are added to it, and the widths are passed as limits to getRssValue.
   */
  public static final int[] oddFinderSums = {1, 10, 34, 70, 126};
  public static final int[] evenFinderSums = {4, 20, 48, 81};
  public static final int[] oddFinderOffsets = {0, 161, 961, 2015, 2715};
  public static final int[] evenFinderOffsets = {0, 336, 1036, 1516};
  public static final int[] oddWidths = {8, 6, 4, 3, 1};
  public static final int[] evenWidths = {2, 4, 6, 8};
  /**
   * Nine width ratios for elements 1 to 4 of a finder pattern; the index of the first ratio that
   * matches a found pattern becomes its value.
   */
  public static final int[][] finderPatterns = {
      {3, 8, 2, 1}, {3, 5, 5, 1}, {3, 3, 7, 1}, {3, 1, 9, 1}, {2, 7, 4, 1}, {2, 5, 6, 1},
      {2, 3, 8, 1}, {1, 5, 7, 1}, {1, 3, 9, 1},
  };
  /**
   * Candidates seen so far, kept across decodeRow calls until reset: leftPairs come from the row
   * as given, rightPairs from the reversed row.
   */
  public final ArrayList leftPairs = new ArrayList();
  public final ArrayList rightPairs = new ArrayList();

  /**
   * Merges a candidate into the list. A stored pair with the same value has its count raised
   * instead of a duplicate being added, and a null candidate from a failed findPair is dropped.
   */
  public static void addPair(ArrayList pairs, RssPair pair) {
    if (pair == null) return;

    boolean found = false;
    Iterator it = pairs.iterator();
    while (true) {
      if (it.hasNext()) {
        RssPair other = (RssPair) it.next();
        if (other.value == pair.value) {
          other.count++;
          found = true;
          break;
        }
      } else break;
    }

    if (!found) {
      pairs.add(pair);
    }
  }

  @Override
  public final Result2 decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
      throws ReaderException {
    RssPair pair = findPair(row, false, rowNumber, hints);
    addPair(leftPairs, pair);
    // The row is reversed to search for the other finder pattern from the opposite end. It is then
    // reversed back, so the caller's row is unchanged whether the method returns or throws.
    row.reverse();

    pair = findPair(row, true, rowNumber, hints);
    addPair(rightPairs, pair);
    row.reverse();

    // Only pairs whose count exceeds 1 are combined, and a count grows only when the same value
    // recurs. A barcode therefore normally has to be read consistently on several rows before any
    // result is returned.
    for (Iterator iter1 = leftPairs.iterator(); iter1.hasNext(); ) {
      RssPair left = (RssPair) iter1.next();
      if (left.count > 1) {
        RssPair right;
        for (Iterator iter2 = rightPairs.iterator(); iter2.hasNext(); ) {
          right = (RssPair) iter2.next();
          if (right.count > 1) {
            // The expected checksum comes from the two finder values with two values skipped. For
            // example, finders 1 and 0 give 9, which drops to 8; finders 8 and 8 give 80, then 79,
            // then 78.
            int checkValue = (9 * left.finderPattern.value) + right.finderPattern.value;
            if (checkValue > 72) {
              checkValue--;
            }
            if (checkValue > 8) {
              checkValue--;
            }
            // This must equal the combined checksum portions modulo 79; for example, portions 10
            // and 4 give (10 + 64) % 79 = 74.
            if (
              ((left.checksumPortion + (16 * right.checksumPortion)) % 79) ==
              checkValue
            ) {
              // Both halves are combined into one number, left-padded with zeros to 13 digits; for
              // example, left 1 and right 5 give 4537082, stored as 0000004537082.
              long result = (4537077 * ((long) left.value)) + right.value;
              String resultingString = String.valueOf(result);
              StringBuilder buffer = new StringBuilder(14);
              for (int j = 13 - resultingString.length(); j > 0; j--) {
                buffer.append('0');
              }
              buffer.append(resultingString);

              // This is the GTIN mod-10 check digit: even positions weigh 3, odd positions weigh
              // 1, and the digit raises the sum to a multiple of 10. For example, 0000000000001
              // sums to 3 and gets check digit 7.
              int checkDigit = 0;
              for (int i = 0; i < 13; i++) {
                int digit = buffer.charAt(i) - '0';
                checkDigit += (i & 0x01) == 0 ? 3 * digit : digit;
              }
              checkDigit = 10 - (checkDigit % 10);
              // A sum already divisible by 10 gives 10 here, which must become 0 so that the check
              // digit stays a single digit.
              if (checkDigit == 10) {
                checkDigit = 0;
              }
              buffer.append(checkDigit);

              ResultPoint[] leftPoints = left.finderPattern.resultPoints;
              ResultPoint[] rightPoints = right.finderPattern.resultPoints;
              return new Result2(
                  buffer.toString(),
                  null,
                  new ResultPoint[] {
                    leftPoints[0], leftPoints[1], rightPoints[0], rightPoints[1],
                  },
                  BarcodeFormat.RSS_14);
            }
          }
        }
      }
    }
    // No stored combination has passed the checksum yet; the pairs stay stored for later rows.
    throw ReaderException.INSTANCE;
  }

  @Override
  public final void reset() {
    leftPairs.clear();
    rightPairs.clear();
  }

  /**
   * @param rightFinderPattern true if pattern is a right finder pattern, false if a left finder
   *     pattern.
   */
  public final RssValuePair decodeDataCharacter(
      BitArray row, RssFinderPattern pattern, boolean rightFinderPattern) throws ReaderException {
    // dataCharacterCounters is shared reader state, so it is zeroed before this character's widths
    // are recorded.
    int[] counters = this.dataCharacterCounters;
    for (int x = 0; x < counters.length; x++) {
      counters[x] = 0;
    }

    // With the flag set, widths are read backwards from the pattern's start. Otherwise they are
    // read forward from just past its end, and the counters are then reversed in place.
    if (rightFinderPattern) {
      RssUtils.recordPatternInReverse(pattern.startEnd[0], row, counters);
    } else {
      RssUtils.recordPattern(pattern.startEnd[1] + 1, row, counters);

      // reverse it
      for (int i = 0, j = counters.length - 1; i < j; i++, j--) {
        int temp = counters[i];
        counters[i] = counters[j];
        counters[j] = temp;
      }
    }

    // The character spans 16 modules with the flag set and 15 without, so this is the pixel width
    // of one module; for example, 32 pixels over 16 modules gives 2.
    float elementWidth =
        ArrayUtils.sum(counters) / ((float) (rightFinderPattern ? 16 : 15));

    float[] recipOddRoundingErrors = oddRoundingErrors;
    float[] recipEvenRoundingErrors = this.evenRoundingErrors;
    int[] oddCounts = this.oddCounts;
    int[] evenCounts = this.evenCounts;

    // Each width is rounded to whole modules, clamped to 1..8, and its rounding error is kept.
    // Even indices feed oddCounts and odd indices feed evenCounts. For example, 5 pixels at width
    // 2 gives 2.5, which rounds to 3 with an error of -0.5.
    for (int i = 0; i < counters.length; i++) {
      float value = counters[i] / elementWidth;
      int count = (int) (0.5f + value);
      if (count <= 0) {
        count = 1;
      } else if (count > 8) {
        count = 8;
      }
      int offset = i / 2;
      if ((i & 0x01) == 0) {
        oddCounts[offset] = count;
        recipOddRoundingErrors[offset] = value - count;
      } else {
        evenCounts[offset] = count;
        recipEvenRoundingErrors[offset] = value - count;
      }
    }

    int oddSum = ArrayUtils.sum(this.oddCounts);
    int evenSum = ArrayUtils.sum(this.evenCounts);
    boolean incrementOdd = false;
    boolean decrementOdd = false;
    boolean incrementEven = false;
    boolean decrementEven = false;

    // A sum outside the allowed range for this kind of character marks that side for one module to
    // be added or removed.
    if (rightFinderPattern) {
      if (oddSum > 12) {
        decrementOdd = true;
      } else if (oddSum < 4) {
        incrementOdd = true;
      }
      if (evenSum > 12) {
        decrementEven = true;
      } else if (evenSum < 4) {
        incrementEven = true;
      }
    } else {
      if (oddSum > 11) {
        decrementOdd = true;
      } else if (oddSum < 5) {
        incrementOdd = true;
      }
      if (evenSum > 10) {
        decrementEven = true;
      } else if (evenSum < 4) {
        incrementEven = true;
      }
    }

    // checkSum is how many modules the rounded widths differ from the expected total. Only -1, 0
    // or +1 can be repaired, and the parities decide which side changes. For example, with the
    // flag set, oddSum 8 and evenSum 9 give checkSum 1; oddParityEven is false and evenParityOdd
    // is true, so one even module is removed.
    int checkSum = oddSum + evenSum - (rightFinderPattern ? 16 : 15);
    boolean evenParityOdd = (evenSum & 0x01) == 1;
    boolean oddParityEven = (oddSum & 0x01) == (rightFinderPattern ? 1 : 0);
    if (checkSum == 1) {
      if (oddParityEven) {
        if (evenParityOdd) {
          throw ReaderException.INSTANCE;
        }
        decrementOdd = true;
      } else {
        if (!evenParityOdd) {
          throw ReaderException.INSTANCE;
        }
        decrementEven = true;
      }
    } else if (checkSum == -1) {
      if (oddParityEven) {
        if (evenParityOdd) {
          throw ReaderException.INSTANCE;
        }
        incrementOdd = true;
      } else {
        if (!evenParityOdd) {
          throw ReaderException.INSTANCE;
        }
        incrementEven = true;
      }
    } else if (checkSum == 0) {
      if (oddParityEven) {
        if (!evenParityOdd) {
          throw ReaderException.INSTANCE;
        }
        if (oddSum < evenSum) {
          incrementOdd = true;
          decrementEven = true;
        } else {
          decrementOdd = true;
          incrementEven = true;
        }
      } else {
        if (evenParityOdd) {
          throw ReaderException.INSTANCE;
        }
        // Nothing to do!
      }
    } else {
      throw ReaderException.INSTANCE;
    }

    // A request to both add and remove a module on the same side is contradictory, so the
    // character is rejected.
    if (incrementOdd) {
      if (decrementOdd) {
        throw ReaderException.INSTANCE;
      }
      AbstractRssReader.increment(this.oddCounts, oddRoundingErrors);
    }
    if (decrementOdd) {
      AbstractRssReader.decrement(this.oddCounts, oddRoundingErrors);
    }
    if (incrementEven) {
      if (decrementEven) {
        throw ReaderException.INSTANCE;
      }
      AbstractRssReader.increment(this.evenCounts, oddRoundingErrors);
    }
    if (decrementEven) {
      AbstractRssReader.decrement(this.evenCounts, this.evenRoundingErrors);
    }

    // Base-9 checksum portions, with the element sums taken again after the adjustments
    int oddChecksumPortion = 0;
    oddSum = 0;
    // Counts are read last to first, so the first element is the lowest base-9 digit; for example,
    // counts {3,1} give 1*9 + 3 = 12.
    for (int i = oddCounts.length - 1; i >= 0; i--) {
      oddChecksumPortion = oddChecksumPortion * 9 + oddCounts[i];
      oddSum += oddCounts[i];
    }

    int evenChecksumPortion = 0;
    evenSum = 0;
    for (int i = evenCounts.length - 1; i >= 0; i--) {
      evenChecksumPortion = evenChecksumPortion * 9 + evenCounts[i];
      evenSum += evenCounts[i];
    }
    // The character's checksum contribution weights the even portion by 3.
    int g_Post = oddChecksumPortion + (3 * evenChecksumPortion);

    if (rightFinderPattern) {
      // After adjustment the odd sum must be even and within 4..12, and (12 - oddSum)/2 picks
      // group 0..4. For example, oddSum 8 gives group 2 with width limits 4 and 5, so the value is
      // vOdd*34 + vEven + 961.
      if ((oddSum & 0x01) != 0 || oddSum > 12 || oddSum < 4) {
        throw ReaderException.INSTANCE;
      }
      int group = (12 - oddSum) / 2;
      int oddWidth = oddWidths[group];

      int vOdd =
          RssDecoderUtils.getRssValue(oddCounts, oddWidth, false);
      int vEven =
          RssDecoderUtils.getRssValue(evenCounts, 9 - oddWidth, true);

      int tOdd = oddFinderSums[group];
      int g_Value = vOdd * tOdd + vEven + oddFinderOffsets[group];
      return new RssValuePair(g_Value, g_Post);
    } else {
      // Here the even sum must be even and within 4..10. For example, evenSum 6 gives group 2 with
      // width limits 6 for the odd counts and 3 for the even counts, so the value is vEven*48 +
      // vOdd + 1036.
      if ((evenSum & 0x01) != 0 || evenSum > 10 || evenSum < 4) {
        throw ReaderException.INSTANCE;
      }
      int group = (10 - evenSum) / 2;
      int evenWidth = evenWidths[group];

      int vOdd =
          RssDecoderUtils.getRssValue(oddCounts, evenWidth, true);
      int vEven =
          RssDecoderUtils.getRssValue(evenCounts, 9 - evenWidth, false);

      int tEven = evenFinderSums[group];
      int g_Value = vEven * tEven + vOdd + evenFinderOffsets[group];
      return new RssValuePair(g_Value, g_Post);
    }
  }

  /**
   * Decodes one finder pattern and the characters on both sides of it. Any ReaderException along
   * the way yields null, which addPair ignores.
   */
  public final RssPair findPair(
      BitArray row, boolean rightFinderPattern, int y, Map<DecodeHintType, ?> hints) {
    try {
      // findFinderPattern leaves the run widths in decodeFinderCounters, and parseFoundPattern
      // reads them next, so nothing may run in between.
      int[] startEnd = findFinderPattern(row, rightFinderPattern);

      RssFinderPattern pattern =
          parseFoundPattern(row, y, rightFinderPattern, startEnd);

      // hints may be null; the callback is notified without any point.
      ResultPointCallback resultPointCallback =
          hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

      if (resultPointCallback != null) {
        resultPointCallback.onResultPointFound();
      }

      // The same row and pattern are decoded twice, first with the flag set (16 modules) and then
      // with it cleared (15 modules).
      RssValuePair leftChar =
          decodeDataCharacter(row, pattern, true);
      RssValuePair rightChar =
          decodeDataCharacter(row, pattern, false);

      // For example, values 2 and 10 combine to 1597*2 + 10 = 3204, and checksum portions 5 and 7
      // combine to 5 + 28 = 33.
      int g_Value = 1597 * leftChar.value + rightChar.value;
      int g_Post = leftChar.checksumPortion + 4 * rightChar.checksumPortion;
      return new RssPair(g_Value, g_Post, pattern);
    } catch (ReaderException ignored) {
      return null;
    }
  }

  /**
   * @param rightFinderPattern true if pattern is a right finder pattern, false if a left finder
   *     pattern.
   */
  public final int[] findFinderPattern(BitArray row, boolean rightFinderPattern)
      throws ReaderException {
    // The shared decodeFinderCounters array is reused, with its first four slots cleared.
    int[] counters = decodeFinderCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;

    int width = row.size;

    boolean isWhite = false;
    int rowOffset = 0;
    // The search skips to the first white pixel for a right pattern, or to the first black one
    // otherwise. If no such pixel exists, the loop below never runs and the method throws.
    while (rowOffset < width) {
      isWhite = !row.get(rowOffset);
      if (rightFinderPattern == isWhite) {
        // Will encounter white first when searching for right finder pattern
        break;
      }
      rowOffset++;
    }

    int counterPosition = 0;
    int patternStart = rowOffset;
    // Four consecutive runs are counted; each colour change either starts the next counter or,
    // once all four are full, tests them.
    for (int x = rowOffset; x < width; x++) {
      if (row.get(x) != isWhite) {
        counters[counterPosition]++;
      } else {
        // On a failed test the window slides by two runs, which keeps the first run's colour. For
        // example, {2,3,4,5} moves patternStart on by 5 and becomes {4,5,1,0}, with the new run
        // starting at 1.
        if (counterPosition == 3) {
          if (AbstractRssReader.isFinderPattern(counters)) {
            // Returns the first pixel of the first run and the pixel just after the fourth run.
            return new int[] {patternStart, x};
          }
          patternStart += counters[0] + counters[1];
          counters[0] = counters[2];
          counters[1] = counters[3];
          counters[2] = 0;
          counters[3] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }
    throw ReaderException.INSTANCE;
  }

  /**
   * @param row row of black/white values to search
   * @param y current row
   * @param rightFinderPattern true if pattern is a right finder pattern, false if a left finder
   *     pattern.
   * @param startEnd start/end offset of start row
   * @return {@link RssFinderPattern} encapsulating found finder pattern
   */
  public final RssFinderPattern parseFoundPattern(
      BitArray row, int y, boolean rightFinderPattern, int[] startEnd)
      throws ReaderException {
    // Actually we found elements 2-5.
    boolean firstIsBlack = row.get(startEnd[0]);
    // The code walks left across pixels of the opposite colour to measure the run before the found
    // one. Stepping forward by one after the loop lands on that run's first pixel, or on 0 at the
    // row edge.
    int firstElementStart = startEnd[0] - 1;
    // Locate element 1
    while (firstElementStart >= 0 && firstIsBlack != row.get(firstElementStart)) {
      firstElementStart--;
    }
    firstElementStart++;
    int firstCounter = startEnd[0] - firstElementStart;
    // Make 'counters' hold 1-4
    int[] counters = decodeFinderCounters;
    // Shifting right by one drops the last counted run and makes room for the new first run at
    // index 0.
    System.arraycopy(counters, 0, counters, 1, counters.length - 1);
    counters[0] = firstCounter;
    for (int value = 0; value < 9; value++) {
      // The first of the nine ratios scoring below 0.2, with 0.45 passed as the per-element limit,
      // wins, and its index becomes the pattern value.
      if (RssUtils.patternMatchVariance(counters, finderPatterns[value], 0.45f) < 0.2f) {
        int start;
        int end = startEnd[1];
        // For the reversed row, positions are mapped back to the original orientation; for
        // example, with 100 pixels, position 10 becomes 89. The stored startEnd keeps reversed-row
        // positions, which decodeDataCharacter uses on that same row.
        if (rightFinderPattern) {
          // row is actually reversed
          start = row.size - 1 - firstElementStart;
          end = row.size - 1 - end;
        } else {
          start = firstElementStart;
        }
        return new RssFinderPattern(
            value, start, end, y, new int[] {firstElementStart, startEnd[1]});
      }
    }
    // No ratio matched, so these runs are not a finder pattern.
    throw ReaderException.INSTANCE;
  }
}
