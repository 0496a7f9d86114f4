/*
 * Holds one MatrixRow per row index and renders the rows into a scaled byte grid. The constructor
 * multiplies its height argument by 17 and also uses it to size each row. toByteMatrix repeats
 * each row horizontalScale times and each cell verticalScale times, writing the rows in reverse
 * order.
 */
package bitmatrix;

import encoder.MatrixRow;

public final class BlockMatrixBuffer {
    public final MatrixRow[] blocks;
    public final int height;
    public final int width;
    /**
     * -1 means no row is selected; getCurrentBlock throws until this is set to a valid index.
     */
    public int currentIndex;

    public BlockMatrixBuffer(int width, int height) {

        int blockWidth = height;
        int blockHeight = 2;
        this.blocks = new MatrixRow[width];
        int i = 0;
        for (int length = blocks.length; i < length; i++) {
            // Each row gets (height + 4) * 17 + 1 as its first size; for example, height 3 gives
            // 120.
            blocks[i] =
                    new MatrixRow((blockWidth + 4) * 17 + 1, blockHeight);
        }
        this.height = blockWidth * 17;
        this.width = width;
        currentIndex = -1;
    }

    public final MatrixRow getCurrentBlock() {
        return blocks[currentIndex];
    }

    public final byte[][] toByteMatrix(int verticalScale, int horizontalScale) {
        byte[][] matrix = new byte[width * horizontalScale][height * verticalScale];
        for (int i = 0; i < width * horizontalScale; i++) {
            // Rows are written bottom-up: with width 2 and horizontalScale 2, source rows 0, 0, 1,
            // 1 land at output rows 3, 2, 1, 0.
            int imageI = width * horizontalScale - i - 1;

            MatrixRow block = blocks[i / horizontalScale];
            byte[] byteMatrixRow = new byte[((byte[]) block.cells).length * verticalScale];
            for (int j = 0; j < byteMatrixRow.length; j++) {
                // Integer division repeats each cell verticalScale times; with scale 3, output
                // columns 0 to 2 all take cell 0.
                byteMatrixRow[j] = ((byte[]) block.cells)[j / verticalScale];
            }
            matrix[imageI] = byteMatrixRow;
        }
        return matrix;
    }
}
