package com.evmeza.xnfc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CardIdUtilTest {

	@Test
	public void checkCodeOfInnerId() {
		// 0+2+4+6+8 plus doubled 1,3,5,7,9 as digit sums 2+6+1+5+9 is 43, and 50-43=7.
		assertEquals(7, CardIdUtil.doGetCheckCode("0123456789"));
	}

	@Test
	public void checkCodeTotals() {
		// 1 plus 9*2=18 as 9 is 10, which gives 0.
		assertEquals(0, CardIdUtil.doGetCheckCode("1900000000"));
		assertEquals(9, CardIdUtil.doGetCheckCode("1000000000"));
	}

	@Test
	public void checkCodeOfMalformedIdIsZero() {
		assertEquals(0, CardIdUtil.doGetCheckCode("123"));
		assertEquals(0, CardIdUtil.doGetCheckCode("abcdefghij"));
	}

	@Test
	public void innerIdToOuterId() {
		assertEquals("78967452301", CardIdUtil.InnerIdToOuterId("0123456789"));
	}

	@Test
	public void innerIdIsPaddedOrCut() {
		// "0000000123": 2 plus doubled 1 and 3 is 10, so the check digit is 0.
		assertEquals("02301000000", CardIdUtil.InnerIdToOuterId("123"));
		assertEquals("78967452301", CardIdUtil.InnerIdToOuterId("990123456789"));
	}

	@Test
	public void outerIdToInnerId() {
		assertEquals("0123456789", CardIdUtil.OuterIdToInnerId("78967452301"));
	}

	@Test
	public void outerIdOfOtherLengthComesBackTrimmed() {
		assertEquals("123", CardIdUtil.OuterIdToInnerId(" 123 "));
	}

	@Test
	public void isRightCardId() {
		assertTrue(CardIdUtil.isRightCardId("78967452301"));
	}

	@Test
	public void wrongCardIdsAreRejected() {
		assertFalse(CardIdUtil.isRightCardId("18967452301"));
		assertFalse(CardIdUtil.isRightCardId("00000000000"));
		// A failed parse gives check digit 0, and a longer id was checked over its first 10 digits.
		assertFalse(CardIdUtil.isRightCardId("0abcdefghij"));
		assertFalse(CardIdUtil.isRightCardId("789674523010"));
		assertFalse(CardIdUtil.isRightCardId(null));
	}
}
