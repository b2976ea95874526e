/*
 * Encrypts and decrypts byte arrays with a 16-round TEA-style function over 8-byte blocks and a
 * 16-byte key, chaining each block to the previous plaintext and ciphertext. encrypt pads the
 * input with a header byte, random filler, two random bytes and seven trailing zeros up to a
 * multiple of 8, then calls cipherBlock for each full block. decrypt reverses this, reads the
 * filler length from the first deciphered block and checks the trailing zeros. All working state
 * lives in instance fields that each call overwrites, so one instance must not serve two calls at
 * once.
 */
package com.tencent.notify.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

public class TeaCipher {

    /**
     * True only while the first block of an encryption is built, so that cipherBlock XORs with the
     * zeroed prevBlock instead of earlier output.
     */
    private boolean firstBlock = true;

    private byte[] block; // the temporary block for ciphering in cipherBlock()
    private byte[] prevBlock; // previous block, used by both encryption and decryption

    private byte[] output; // output buffer
    /**
     * Write position in output; advances by 8 for each processed block, and in decrypt it also
     * serves as the read position into the input.
     */
    private int outPos;

    private byte[] key; // local reference of the 128bits key

    /**
     * SecureRandom supplies the header and filler bytes, so encrypting the same input twice gives
     * different output.
     */
    private Random random = new SecureRandom();

    /**
     * Reads up to 8 bytes big-endian from input at offset and folds the high
     * 32 bits into the low 32 bits.
     */
    public static long bytesToLong(final byte[] input, int offset, int len) {
        // Example: bytes 01 02 03 04 with len 4 give 0x01020304. With len 8 the high word is ORed
        // into the low word, so high 0x00000001 and low 0x00000010 give 0x00000011. Lengths above
        // 8 read only 8 bytes.
        long val = 0;
        int count = len > 8 ? (offset + 8) : (offset + len);
        for (int i = offset; i < count; i++) {
            val = val << 8;
            val |= input[i] & 0xFF;
        }
        val = (val & 0xFFFFFFFFL) | (val >>> 32);
        return val;
    }

    /**
     * XORs the next up to 8 ciphertext bytes into prevBlock, deciphers the result and advances
     * inPos and outPos together by 8. It returns true without deciphering once the input is used
     * up, and false only when decipherBlock fails.
     */
    private boolean loadDecryptBlock(final byte input[], int inOffset, int inLen) {
        for (blockIndex = 0; blockIndex < 8; blockIndex++) {
            if (inPos + blockIndex >= inLen) {
                return true;
            }
            prevBlock[blockIndex] ^= input[outPos + inOffset + blockIndex];
        }

        prevBlock = decipherAtZero(prevBlock);
        if (prevBlock == null) {
            return false;
        }

        inPos += 8;
        outPos += 8;

        blockIndex = 0;
        return true;
    }

    private int blockIndex; // position inside the current block
    private int roundCounter;

    private int prevPos;
    private int inPos;

    /**
     * TEA decrypt @param input: source data @param input: at least 2 blocks
     * (coding len must > 8) @param inLen: length of input source data @param
     * key: key of 128bits @param offset: offset of where data input starts from
     * input @return decrypted data: null: failed other: decrypted data, be sure
     * of take off the offset
     */
    public byte[] decrypt(byte[] input, int offset, int inLen, byte[] key) {
        // Rejects negative values and ranges past the array end; comparing offset with
        // input.length - inLen avoids overflowing offset + inLen.
        if (input == null || offset < 0 || inLen < 0 || offset > input.length - inLen) {
            return null;
        }
        prevPos = 0;
        outPos = 0;
        this.key = key;
        byte[] in = new byte[offset + 8]; // local input

        // The minimum is 16 because the header, two random bytes and seven zeros already take 10
        // bytes, which rounds up to two blocks.
        if (inLen % 8 != 0 || inLen < 16) {
            // input length must be a multiple of eight bytes
            return null;
        }

        // The first block is deciphered directly; its low three bits give the filler count.
        prevBlock = decipherBlock(input, offset);
        if (prevBlock == null) {
            return null;
        }

        // the length of the garbage filling
        blockIndex = prevBlock[0] & 0x07;
        // output buffer
        int outLen = inLen - blockIndex - 10;

        // Example: inLen 16 with a header count of 5 gives outLen 16 - 5 - 10 = 1 plaintext byte,
        // matching encrypt's output for a one-byte input.
        if (outLen < 0)
            return null;

        // initialize context
        for (int i = offset; i < in.length; i++) {
            in[i] = 0;
        }

        output = new byte[outLen];

        prevPos = 0;
        // Read and write positions start at 8 because the first block is already consumed.
        outPos = 8;
        inPos = 8;
        // Moves past the header byte and the filler to the first random byte.
        blockIndex++;
        roundCounter = 1;

        // Skips the two random bytes, loading the next block whenever the position reaches 8.
        while (roundCounter <= 2) {
            if (blockIndex < 8) {
                blockIndex++;
                roundCounter++;
            }
            if (blockIndex == 8) {
                if (!loadDecryptBlock(input, offset, inLen)) {
                    return null;
                }
                in = input;
            }
        }

        int outputFillIndex = 0;

        // we don't need to load the first, so we change the order of loading
        // input block
        while (outLen != 0) {
            // Each plaintext byte is the deciphered byte XOR the previous block's ciphertext at
            // prevPos, which undoes the chaining applied in cipherBlock.
            if (blockIndex < 8) {
                // get plaintext
                output[outputFillIndex] = (byte) (in[prevPos + offset
                        + blockIndex] ^ prevBlock[blockIndex]);
                outputFillIndex++;
                outLen--;
                blockIndex++;
            }

            if (blockIndex == 8) {
                // prevPos records where the just-used block began before loadDecryptBlock moves
                // outPos.
                prevPos = outPos - 8;
                // Get Inputs
                if (!loadDecryptBlock(input, offset, inLen)) {
                    return null;
                }
                in = input;
            }
        }

        // check the zeros
        for (roundCounter = 1; roundCounter < 8; roundCounter++) {
            // The seven trailing bytes must all decrypt to zero; any nonzero byte rejects the
            // whole input with null.
            if (blockIndex < 8) {
                if (0 != (in[prevPos + offset + blockIndex] ^ prevBlock[blockIndex])) {
                    return null;
                }
                blockIndex++;
            }
            if (blockIndex == 8) {
                prevPos = outPos;
                if (!loadDecryptBlock(input, offset, inLen)) {
                    return null;
                }
                in = input;
            }
        }

        return output;
    }

    /**
     * TEA encrypt @param input: source data @param inLen: length of input data
     * @param key: key of 128bits @param offset: where input data starts from
     * @return encrypted data
     * * * * * * * * * * * * * * * * * ***** Head_part **** Filling_part **
     * Content_part *zero_part ** * * * * * * * * * * * * * * * * * * 1_byte |
     * 0~7_byte + len(content_part) + len(zero_part) = len(filling block
     * number)*8 encipher output: output[blockIndex++] in each stage, when
     * blockIndex==8, call cipherBlock() decipher output:
     * input ^ preClearText.
     */
    public byte[] encrypt(byte[] input, int inputOffset, int inputLen, byte[] k) {
        block = new byte[8];
        prevBlock = new byte[8];
        blockIndex = 1;
        roundCounter = 0;
        prevPos = 0;
        outPos = 0;
        key = k;

        firstBlock = true;

        // The filler count makes 1 header + filler + 2 random + input + 7 zeros a multiple of 8.
        // For example, inputLen 20 gives 30 % 8 = 6, so 2 filler bytes and 32 output bytes.
        blockIndex = (inputLen + 10) % 8;
        if (blockIndex != 0) {
            blockIndex = 8 - blockIndex;
        }

        output = new byte[blockIndex + inputLen + 10];

        // The high five bits are random and the low three hold the filler count, which decrypt
        // reads back with & 0x07.
        block[0] = (byte) ((int) (nextRandom() & 0xF8) | blockIndex);

        for (int i = 1; i <= blockIndex; i++) {
            block[i] = (byte) (nextRandom() & 0xFF);
        }
        blockIndex++;

        for (int i = 0; i < 8; i++) {
            prevBlock[i] = 0;
        }

        roundCounter = 1;

        // Adds two random bytes after the filler and enciphers each time the block fills.
        while (roundCounter <= 2) {
            if (blockIndex < 8) {
                block[blockIndex++] = (byte) (nextRandom() & 0xFF);
                roundCounter++;
            }

            if (blockIndex == 8) {
                cipherBlock();
            }
        }

        while (inputLen > 0) {
            if (blockIndex < 8) {
                block[blockIndex++] = input[inputOffset++];
                inputLen--;
            }

            if (blockIndex == 8) {
                cipherBlock();
            }
        }

        roundCounter = 1;
        // Appends seven zeros; thanks to the chosen filler they end exactly on a block boundary,
        // so the last cipherBlock call completes output.
        while (roundCounter <= 7) {
            if (blockIndex < 8) {
                block[blockIndex++] = 0;
                roundCounter++;
            }
            if (blockIndex == 8) {
                cipherBlock();
            }
        }

        return output;
    }

    /**
     * TEA encrypt
     * @param input: source data
     * @param k : key of 128bits
     * @return encrypted data
     */
    public byte[] encrypt(final byte[] input, final byte[] k) {
        // Encrypts the whole array from offset 0; input must not be null.
        return this.encrypt(input, 0, input.length, k);
    }

    // encrypt one 8-byte block
    private byte[] encipherBlock(byte[] clearTextSrc) {
        try {
            long v0;
            long v1;
            long sum = 0;
            long k0;
            long k1;
            long k2;
            long k3;

            // Block and key are read as big-endian 32-bit words, every round is masked to 32 bits,
            // and v0 and v1 are written back as 8 big-endian bytes.
            v0 = bytesToLong(clearTextSrc, 0, 4);
            v1 = bytesToLong(clearTextSrc, 4, 4);

            k0 = bytesToLong(key, 0, 4);
            k1 = bytesToLong(key, 4, 4);
            k2 = bytesToLong(key, 8, 4);
            k3 = bytesToLong(key, 12, 4);

            long delta = 0x9e3779b9L;
            int i = 16;

            delta = (delta & 0xFFFFFFFFL);

            while (i-- > 0) {
                sum = (sum + delta) & 0xFFFFFFFFL;
                v0 = (v0 + (((v1 << 4) + k0) ^ (v1 + sum) ^ ((v1 >>> 5) + k1))) & 0xFFFFFFFFL;
                v1 = (v1 + (((v0 << 4) + k2) ^ (v0 + sum) ^ ((v0 >>> 5) + k3))) & 0xFFFFFFFFL;
            }

            ByteArrayOutputStream dout = new ByteArrayOutputStream(8);
            DataOutputStream dataout = new DataOutputStream(dout);
            dataout.writeInt((int) v0);
            dataout.writeInt((int) v1);
            dataout.close();
            return dout.toByteArray(); // size is 8
        } catch (IOException exception) {
        }

        return null;
    }

    // decrypt one 8-byte block starting at offset
    private byte[] decipherBlock(final byte[] encryptedSrc, int offset) {
        try {
            long v0;
            long v1;
            long sum = 0;
            long k0;
            long k1;
            long k2;
            long k3;

            v0 = bytesToLong(encryptedSrc, offset, 4);
            v1 = bytesToLong(encryptedSrc, offset + 4, 4);

            k0 = bytesToLong(key, 0, 4);
            k1 = bytesToLong(key, 4, 4);
            k2 = bytesToLong(key, 8, 4);
            k3 = bytesToLong(key, 12, 4);

            long delta = 0x9e3779b9L;
            int i = 16;

            // The starting sum is delta times 16 truncated to 32 bits (0x9e3779b9 × 16 =
            // 0x9e3779b90, whose low 32 bits are 0xe3779b90), so the 16 rounds run encipherBlock's
            // steps in reverse.
            sum = 0xe3779b90L;

            delta = (delta & 0xFFFFFFFFL);
            sum = (sum & 0xFFFFFFFFL);

            while (i-- > 0) {
                v1 = (v1 - (((v0 << 4) + k2) ^ (v0 + sum) ^ ((v0 >>> 5) + k3))) & 0xFFFFFFFFL;
                v0 = (v0 - (((v1 << 4) + k0) ^ (v1 + sum) ^ ((v1 >>> 5) + k1))) & 0xFFFFFFFFL;
                sum = (sum - delta) & 0xFFFFFFFFL;
            }

            ByteArrayOutputStream dout = new ByteArrayOutputStream(8);
            DataOutputStream dataout = new DataOutputStream(dout);
            dataout.writeInt((int) v0);
            dataout.writeInt((int) v1);

            dataout.close();
            return dout.toByteArray(); // size is 8

        } catch (IOException exception) {
        }
        return null;
    }

    // decrypt a block that begins at position 0
    private byte[] decipherAtZero(final byte[] in) {
        return decipherBlock(in, 0);
    }

    /**
     * XORs the block with the previous ciphertext (zeros for the first block), enciphers it, masks
     * the result with the previous prevBlock, then advances prevPos and outPos by one block and
     * resets blockIndex for the next fill.
     */
    private void cipherBlock() {
        int i = 0;
        for (blockIndex = i; i < 8; i++) {
            if (firstBlock == true) {
                block[i] ^= prevBlock[i]; // collect the plaintext
            } else {
                block[i] ^= output[prevPos + i]; // collect the preEncryptResult
            }
        }
        byte[] sour = encipherBlock(block);
        System.arraycopy(sour, 0, output, outPos, 8); // here output maybe Changed
        for (i = 0; i < 8; i++) {
            output[outPos + i] ^= prevBlock[i]; // collect the cipher text
        }
        // prevBlock keeps the block as it was after the XOR with earlier ciphertext, and the next
        // call uses it as the mask after enciphering.
        System.arraycopy(block, 0, prevBlock, 0, 8); // keep the plaintext
        prevPos = outPos;
        outPos += 8;
        blockIndex = 0;
        firstBlock = false;
    }

    // generate random number
    private int nextRandom() {
        return random.nextInt();
    }

    /**
     * The argument order differs from the four-argument decrypt: the key comes before the length,
     * and the offset is always 0.
     */
    public byte[] decrypt(byte[] input, byte[] k, int len) {
        return this.decrypt(input, 0, len, k);
    }
}
