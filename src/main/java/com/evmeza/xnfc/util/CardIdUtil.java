/*
 * Computes a one-digit check code for a ten-digit inner card number and converts between that
 * inner form and an eleven-character outer form. The outer form is the check digit followed by the
 * inner number's two-character groups in reverse order. InnerIdToOuterId normalizes its input to
 * ten characters before calling doGetCheckCode. isRightCardId restores the inner number with
 * OuterIdToInnerId and compares its recomputed check digit with the outer form's first digit.
 */
package com.evmeza.xnfc.util;

public abstract class CardIdUtil {
	/**
	 * Adds the digits at even indexes of the first ten characters as they are. Digits at odd
	 * indexes are doubled, and a two-digit result is replaced by the sum of its digits. Any parse
	 * or length failure is printed and leaves the result 0.
	 */
	public static int doGetCheckCode(String originalID) {
		int oddTotal;// 各位数字合计
		int allTotal;// 全部合计
		int CheckCode = 0;// 校验码

		try {
			int doubledDigit;

			/**
			 * 计算前10位数字之和（偶数位乘2后取各位数字之和）
			 */
			oddTotal = Integer.parseInt(originalID.substring(0, 1));
			doubledDigit = Integer.parseInt(originalID.substring(1, 2)) * 2;
			String tempStr = String.valueOf(doubledDigit);
			if (tempStr.length() > 1) {
				doubledDigit = Integer.parseInt(tempStr.substring(0, 1)) + Integer.parseInt(tempStr.substring(1, 2));
			}
			oddTotal = oddTotal + doubledDigit;
			oddTotal = oddTotal + Integer.parseInt(originalID.substring(2, 3));
			doubledDigit = Integer.parseInt(originalID.substring(3, 4)) * 2;
			tempStr = String.valueOf(doubledDigit);
			if (tempStr.length() > 1) {
				doubledDigit = Integer.parseInt(tempStr.substring(0, 1)) + Integer.parseInt(tempStr.substring(1, 2));
			}
			oddTotal = oddTotal + doubledDigit;
			oddTotal = oddTotal + Integer.parseInt(originalID.substring(4, 5));
			doubledDigit = Integer.parseInt(originalID.substring(5, 6)) * 2;
			tempStr = String.valueOf(doubledDigit);
			if (tempStr.length() > 1) {
				doubledDigit = Integer.parseInt(tempStr.substring(0, 1)) + Integer.parseInt(tempStr.substring(1, 2));
			}
			oddTotal = oddTotal + doubledDigit;
			oddTotal = oddTotal + Integer.parseInt(originalID.substring(6, 7));
			doubledDigit = Integer.parseInt(originalID.substring(7, 8)) * 2;
			tempStr = String.valueOf(doubledDigit);
			if (tempStr.length() > 1) {
				doubledDigit = Integer.parseInt(tempStr.substring(0, 1)) + Integer.parseInt(tempStr.substring(1, 2));
			}
			oddTotal = oddTotal + doubledDigit;
			oddTotal = oddTotal + Integer.parseInt(originalID.substring(8, 9));
			doubledDigit = Integer.parseInt(originalID.substring(9, 10)) * 2;
			tempStr = String.valueOf(doubledDigit);
			if (tempStr.length() > 1) {
				doubledDigit = Integer.parseInt(tempStr.substring(0, 1)) + Integer.parseInt(tempStr.substring(1, 2));
			}
			oddTotal = oddTotal + doubledDigit;
			allTotal = oddTotal;
			tempStr = String.valueOf(allTotal);
			// The total is at most 90, so the check digit is the distance up to the next multiple
			// of ten: 23 gives 30 - 23 = 7, while 20 gives 30 - 20 = 10.
			if (tempStr.length() > 1) {
				allTotal = Integer.parseInt(tempStr.substring(0, 1)) + 1;
				CheckCode = allTotal * 10 - oddTotal;
			} else {
				CheckCode = 10 - allTotal;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Turns 10 into 0, so the result is always one digit from 0 to 9.
		String tempStr = String.valueOf(CheckCode);
		if (tempStr.length() > 1) {
			CheckCode = CheckCode - 10;
		}
		return CheckCode;
	}

	public static String InnerIdToOuterId(String InnerId) {
		String OuterId = null;
		InnerId = InnerId.trim();
		// Pads on the left with zeros or keeps only the last ten characters, so "12345" becomes
		// "0000012345".
		if (InnerId.length() < 10) {
			while (InnerId.length() < 10) {
				InnerId = "0" + InnerId;
			}
		} else {
			InnerId = InnerId.substring(InnerId.length() - 10, InnerId.length());
		}
		try {

			OuterId = String.valueOf(doGetCheckCode(InnerId));

			// Appends the groups last first, so inner 0123456789 becomes the check digit followed
			// by 8967452301.
			OuterId += InnerId.substring(8, 10);

			OuterId += InnerId.substring(6, 8);

			OuterId += InnerId.substring(4, 6);

			OuterId += InnerId.substring(2, 4);

			OuterId += InnerId.substring(0, 2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return OuterId;
	}

	public static String OuterIdToInnerId(String OuterId) {
		String InnerId = null;
		OuterId = OuterId.trim();

		// Only an eleven-character value is turned back into its inner form, dropping the leading
		// check digit. Any other length is returned trimmed but otherwise unchanged.
		if (OuterId.length() == 11) {
			try {

				InnerId = OuterId.substring(9, 11);
				InnerId += OuterId.substring(7, 9);

				InnerId += OuterId.substring(5, 7);

				InnerId += OuterId.substring(3, 5);

				InnerId += OuterId.substring(1, 3);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return InnerId;
		} else {
			return OuterId;
		}
	}

	public static boolean isRightCardId(String cardid) {
		try {
			// Only 11 digits can be right; all zeros would otherwise pass, as its check digit is 0.
			if (!cardid.matches("\\d{11}") || cardid.equals("00000000000")) {
				return false;
			}
			// Rebuilds the inner number so the check digit can be recomputed and compared with the
			// first digit.
			String InnerId = OuterIdToInnerId(cardid);
			String CheckCode = String.valueOf(doGetCheckCode(InnerId));
			String FirstN = cardid.substring(0, 1);
			if (FirstN.equals(CheckCode))
				return true;
		} catch (Exception e) {
			// Null input lands here and yields false.
			e.printStackTrace();
		}
		return false;
	}

}
