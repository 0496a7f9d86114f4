/*
 * Decodes a Data Matrix symbol from a binary image and wraps the decoder's bytes, text and
 * metadata in a Result. With the PURE_BARCODE hint it assumes an upright symbol filling the black
 * area. It measures the module size from the top edge and copies one pixel per module into a new
 * BitMatrix. Otherwise a Detector finds four corners, and transition counts along the sides pick
 * out the solid L-shaped finder edges and the fourth corner. The grid size is then estimated and
 * corrected, and GridSampler resamples the image through a perspective transform. Both paths end
 * in the shared Decoder and the same Result assembly.
 */
package app.datamatrix;

import common.BitMatrix;
import common.DecoderResult;
import common.GridSampler;
import common.PerspectiveTransform;

import detector.Detector;

import bitmap.BinaryBitmap;

import util.MathUtils;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.DecodeHintType;
import barcode.EcBlock;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;

import decoding.Decoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {
  /**
   * Shared zero-length array returned as the result points on the pure-barcode path, where no
   * corners are located.
   */
  public static final EcBlock[] emptyPoints = new EcBlock[0];
  /**
   * One Decoder per reader, reused by every decode call on both paths.
   */
  public final Decoder decoder = new Decoder(8);

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
    final DecoderResult decoderResult;
    final EcBlock[] points;
    // Only the presence of the key is checked; its value is ignored.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();
      int[] topLeft = bits.getTopLeftOnBit();
      int[] bottomRight = bits.getBottomRightOnBit();
      // An image without any black pixel ends here.
      if (topLeft == null || bottomRight == null) {
        throw NotFoundException.NOT_FOUND;
      }

      // Walk right along the top edge to measure the size of one module.
      int width = bits.width;
      // The run of black pixels from the top-left black pixel gives one module's width: starting
      // at x=10 with the first white pixel at x=14, the module size is 4.
      int x = topLeft[0];
      int y = topLeft[1];
      while (x < width && bits.get(x, y)) {
        x++;
      }
      // A run reaching the right border leaves no white pixel to end it, so no size can be
      // measured.
      if (x == width) {
        throw NotFoundException.NOT_FOUND;
      }
      int left = topLeft[0];
      int moduleSize = x - left;
      if (moduleSize == 0) {
        throw NotFoundException.NOT_FOUND;
      }
      int top = topLeft[1];
      int bottom = bottomRight[1];
      // According to the module size and the corners, compute the matrix width and height.
      int matrixWidth = (bottomRight[0] - left + 1) / moduleSize;
      int matrixHeight = (bottom - top + 1) / moduleSize;
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.NOT_FOUND;
      }
      // Sample from the middle of each module.
      int nudge = moduleSize / 2;
      top += nudge;
      left += nudge;
      BitMatrix result = new BitMatrix(matrixWidth, matrixHeight);
      // Copy each source module to one bit of the virtual matrix.
      for (int row = 0; row < matrixHeight; row++) {
        int rowOffset = top + row * moduleSize;
        for (int column = 0; column < matrixWidth; column++) {
          if (bits.get(left + column * moduleSize, rowOffset)) {
            result.set(column, row);
          }
        }
      }
      decoderResult = decoder.decodeMatrix(result);
      points = emptyPoints;
    } else {
      Detector detector = new Detector(image.getBlackMatrix());
      // Get 4 corner point coordinates
      final EcBlock[] corners = detector.rectangleDetector.getCorners();
      // Indices 0 to 3 of the detector's corner array are taken as topLeft, topRight, bottomLeft
      // and bottomRight.
      final EcBlock topLeft = corners[0];
      final EcBlock topRight = corners[1];
      final EcBlock bottomLeft = corners[2];
      final EcBlock bottomRight = corners[3];

      // Count the transitions along the four sides
      final List<Detector.Transition> list = new ArrayList<>(4);
      list.add(detector.transitionBetween(topLeft, topRight));
      list.add(detector.transitionBetween(topLeft, bottomLeft));
      list.add(detector.transitionBetween(topRight, bottomRight));
      list.add(detector.transitionBetween(bottomLeft, bottomRight));
      // Sort the sides by transition count and take the two with the fewest
      Collections.sort(list, new Detector.TransitionComparator());
      final Detector.Transition transition  = list.get(0);
      final Detector.Transition transition2 = list.get(1);
      // Count how often each corner appears on these two sides
      Map<EcBlock, Integer> countMap = new HashMap<>();
      Detector.increment(countMap, transition.from);
      Detector.increment(countMap, transition.to);
      Detector.increment(countMap, transition2.from);
      Detector.increment(countMap, transition2.to);

      EcBlock cornerWith1TimesOccurence = null;
      EcBlock cornerWith2TimesOccurence = null;
      EcBlock cornerWith2TimesOccurence2 = null;
      // A count of 2 fills cornerWith2TimesOccurence; the first other entry goes to
      // cornerWith2TimesOccurence2 and any later one to cornerWith1TimesOccurence, in HashMap
      // iteration order.
      for (final Map.Entry<EcBlock, Integer> entry : countMap.entrySet()) {
        EcBlock key = entry.getKey();
        int value = (int) entry.getValue();
        if (value == 2) {
          cornerWith2TimesOccurence = key;
        } else {
          if (cornerWith2TimesOccurence2 == null) {
            cornerWith2TimesOccurence2 = key;
          } else {
            cornerWith1TimesOccurence = key;
          }
        }
      }
      // Two opposite sides leave cornerWith2TimesOccurence null, so the symbol is rejected here.
      if (cornerWith2TimesOccurence2 == null || cornerWith2TimesOccurence == null || cornerWith1TimesOccurence == null) {
        throw NotFoundException.NOT_FOUND;
      }
      EcBlock[] ecBlockArr = new EcBlock[3];
      ecBlockArr[0] = cornerWith2TimesOccurence2;
      ecBlockArr[1] = cornerWith2TimesOccurence;
      ecBlockArr[2] = cornerWith1TimesOccurence;
      // orderBestPatterns reorders the three corners in place; the transform below maps ecBlock3,
      // ecBlock2 and ecBlock to the grid's top-left, bottom-left and bottom-right in source
      // coordinates.
      EcBlock.orderBestPatterns(ecBlockArr);
      EcBlock ecBlock = ecBlockArr[0];
      EcBlock ecBlock2 = ecBlockArr[1];
      EcBlock ecBlock3 = ecBlockArr[2];
      // The corner that lies on neither of the two sides is the remaining one
      EcBlock topRightCorner = topLeft;
      if (countMap.containsKey(topLeft)) {
        if (!countMap.containsKey(topRight)) {
          topRightCorner = topRight;
        } else if (!countMap.containsKey(bottomLeft)) {
          topRightCorner = bottomLeft;
        } else {
          topRightCorner = bottomRight;
        }
      }

      // Detect the two dimensions from the 2 fixed points
      int dimensionTop = detector.transitionBetween(ecBlock3, topRightCorner).transitions;
      int dimensionRight = detector.transitionBetween(ecBlock, topRightCorner).transitions;

      if ((dimensionTop & 0x01) == 1) {
        // it can't be odd, so round up
        dimensionTop++;
      }
      dimensionTop += 2;

      if ((dimensionRight & 0x01) == 1) {
        // it can't be odd, so round up
        dimensionRight++;
      }
      dimensionRight += 2;

      BitMatrix bits;
      int dimCorrected;
      int dimCorrected2;
      // The symbol is square unless one side exceeds 7/4 of the other: 12 and 14 give 48<98 and
      // 56<84, so square; 12 and 26 fail 104<84, so rectangular.
      if (4 * dimensionTop < 7 * dimensionRight && 4 * dimensionRight < 7 * dimensionTop) {
        // The matrix is square
        int dimension = Math.min(dimensionRight, dimensionTop);
        // Correct the top right point
        float correctionToTopRight = MathUtils.round(EcBlock.distance(ecBlock2, ecBlock)) / (float) dimension;
        int norm = MathUtils.round(EcBlock.distance(ecBlock3, topRightCorner));
        EcBlock correctedTopRight = new EcBlock(topRightCorner.x + (((topRightCorner.x - ecBlock3.x) / norm) * correctionToTopRight), (((topRightCorner.y - ecBlock3.y) / norm) * correctionToTopRight) + topRightCorner.y);
        // The second candidate moves the same corner by one module of the other finder side, along
        // the direction from ecBlock.
        float correctionToRight = MathUtils.round(EcBlock.distance(ecBlock2, ecBlock3)) / (float) dimension;
        norm = MathUtils.round(EcBlock.distance(ecBlock, topRightCorner));
        EcBlock correctedTopRightRotated = new EcBlock(topRightCorner.x + (((topRightCorner.x - ecBlock.x) / norm) * correctionToRight), (((topRightCorner.y - ecBlock.y) / norm) * correctionToRight) + topRightCorner.y);
        // If both candidates are invalid, the detected corner is kept; if only the rotated one is
        // valid, it is used. Otherwise correctedTopRight wins when the rotated one is invalid or
        // the side counts of correctedTopRight differ no more than those of the rotated one, so
        // ties go to correctedTopRight.
        if (!detector.isValid(correctedTopRight)) {
          if (!detector.isValid(correctedTopRightRotated)) {
            // Neither candidate is valid: keep the uncorrected value
            correctedTopRightRotated = null;
          }
        } else if (!detector.isValid(correctedTopRightRotated)
                // Choose the candidate where the two dimensions differ the least
                || Math.abs(detector.transitionBetween(ecBlock3, correctedTopRight).transitions
                        - detector.transitionBetween(ecBlock, correctedTopRight).transitions)
                <= Math.abs(detector.transitionBetween(ecBlock3, correctedTopRightRotated).transitions
                        - detector.transitionBetween(ecBlock, correctedTopRightRotated).transitions)) {
          correctedTopRightRotated = correctedTopRight;
        }
        if (correctedTopRightRotated != null) {
          topRightCorner = correctedTopRightRotated;
        }

        // Rectification on dimensions
        dimCorrected = Math.max(detector.transitionBetween(ecBlock3, topRightCorner).transitions
                , detector.transitionBetween(ecBlock, topRightCorner).transitions) + 1;
        if ((dimCorrected & 0x01) == 1) {
          // it can't be odd, so round up
          dimCorrected++;
        }
        dimCorrected2 = dimCorrected;
      } else {
        // The matrix is rectangular
        float correctionToTopRight = (float) MathUtils.round(EcBlock.distance(ecBlock2, ecBlock)) / dimensionTop;
        int norm = MathUtils.round(EcBlock.distance(ecBlock3, topRightCorner));
        EcBlock correctedTopRight = new EcBlock(topRightCorner.x + (((topRightCorner.x - ecBlock3.x) / norm) * correctionToTopRight), (((topRightCorner.y - ecBlock3.y) / norm) * correctionToTopRight) + topRightCorner.y);
        float correctionToRight = (float) MathUtils.round(EcBlock.distance(ecBlock2, ecBlock3)) / dimensionRight;
        norm = MathUtils.round(EcBlock.distance(ecBlock, topRightCorner));
        EcBlock correctedTopRightRotated = new EcBlock(topRightCorner.x + (((topRightCorner.x - ecBlock.x) / norm) * correctionToRight), (((topRightCorner.y - ecBlock.y) / norm) * correctionToRight) + topRightCorner.y);
        if (!detector.isValid(correctedTopRight)) {
          if (!detector.isValid(correctedTopRightRotated)) {
            // Neither candidate is valid: keep the uncorrected value
            correctedTopRightRotated = null;
          }
        } else if (detector.isValid(correctedTopRightRotated)) {
          // Choose the candidate closest to the expected dimensions
          int distance = Math.abs(dimensionTop - detector.transitionBetween(ecBlock3, correctedTopRight).transitions)
                  + Math.abs(dimensionRight - detector.transitionBetween(ecBlock, correctedTopRight).transitions);
          int distanceRotated = Math.abs(dimensionTop - detector.transitionBetween(ecBlock3, correctedTopRightRotated).transitions)
                  + Math.abs(dimensionRight - detector.transitionBetween(ecBlock, correctedTopRightRotated).transitions);
          // Each distance sums how far the two measured counts stray from the estimates; ties keep
          // correctedTopRight, and 1 against 3 also picks it.
          if (distance <= distanceRotated) {
            correctedTopRightRotated = correctedTopRight;
          }
        } else {
          // The correction is certain when only one candidate is valid
          correctedTopRightRotated = correctedTopRight;
        }
        if (correctedTopRightRotated != null) {
          topRightCorner = correctedTopRightRotated;
        }

        // Rectification on dimensions
        dimCorrected = detector.transitionBetween(ecBlock3, topRightCorner).transitions;
        dimCorrected2 = detector.transitionBetween(ecBlock, topRightCorner).transitions;
        if ((dimCorrected & 0x01) == 1) {
          // it can't be odd, so round up
          dimCorrected++;
        }
        if ((dimCorrected2 & 0x01) == 1) {
          // it can't be odd, so round up
          dimCorrected2++;
        }
      }
      BitMatrix bitMatrix = detector.image;
      // Source corners sit at module centres, from 0.5 to dimension-0.5: a 14-module side spans
      // 0.5 to 13.5, so each sampled point falls mid-module.
      float sourceRight = dimCorrected - 0.5f;
      float sourceBottom = dimCorrected2 - 0.5f;
      PerspectiveTransform transform = PerspectiveTransform.createTransform(0.5f, 0.5f, sourceRight, 0.5f, sourceRight, sourceBottom, 0.5f, sourceBottom, ecBlock3.x, ecBlock3.y, topRightCorner.x, topRightCorner.y,
              ecBlock.x, ecBlock.y,
              ecBlock2.x, ecBlock2.y);
      bits = GridSampler.sampleGrid(bitMatrix, dimCorrected, dimCorrected2, transform);
      // Points are reported as the origin, ecBlock2, ecBlock and the corrected fourth corner.
      points = new EcBlock[]{ecBlock3, ecBlock2, ecBlock, topRightCorner};
      decoderResult = decoder.decodeMatrix(bits);
    }
    // Optional metadata is attached only when the decoder supplied it.
    Result result = new Result(decoderResult.rawBytes, decoderResult.text, points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * This class holds nothing between calls: each decode builds its own Detector and local values.
   */
  @Override
  public final void reset() {
  }
}
