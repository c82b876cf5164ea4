/*
 * Integration tests that run UserService inside the full Spring context; the class-level
 * transaction rolls back each test, so rows registered in one test never reach another.
 */
package com.melviren.user.service;

import static org.junit.jupiter.api.Assertions.*;

import com.melviren.common.exception.FkException;
import com.melviren.user.dto.UserDTO;
import com.melviren.user.entity.User;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class UserServiceTest {
    @Autowired
    private UserService userService;

    /**
     * Registers through the service and returns the same object; the tests rely on register
     * filling in its id.
     */
    private User register(String username, String phone) {
        User user = new User();
        user.setUsername(username);
        user.setPassword("secret");
        user.setPhone(phone);
        userService.register(user);
        return user;
    }

    /**
     * Passes only when the call throws FkException with status 400; any other exception or a
     * normal return fails the test.
     */
    private static void assertRejected(Executable call) {
        assertEquals(400, assertThrows(FkException.class, call).getStatus());
    }

    @Test
    void registerStoresHashAndLoginGivesUser() {
        User user = register("alice", "1001");
        // A stored password starting with $2 is a BCrypt hash, so register does not keep the plain
        // text.
        assertTrue(userService.getById(user.getId()).getPassword().startsWith("$2"));
        UserDTO dto = userService.queryUserByPhoneAndPassword("alice", "secret");
        assertEquals(user.getId(), dto.getId());
        assertEquals("1001", dto.getPhone());
    }

    @Test
    void loginRejectsWrongPasswordAndUnknownUser() {
        register("bob", "1002");
        assertRejected(() -> userService.queryUserByPhoneAndPassword("bob", "wrong"));
        assertRejected(() -> userService.queryUserByPhoneAndPassword("nobody", "secret"));
    }

    @Test
    void existChecksUsernameAndPhone() {
        register("carol", "1003");
        // Both users share phone 1003, so the phone check below runs against a value that occurs
        // twice.
        register("dave", "1003");
        // Type 1 checks the username and type 2 the phone.
        assertTrue(userService.exist("carol", 1));
        assertTrue(userService.exist("1003", 2));
        assertFalse(userService.exist("nobody", 1));
    }

    @Test
    void existRejectsOtherTypesAndEmptyData() {
        assertRejected(() -> userService.exist("carol", 3));
        assertRejected(() -> userService.exist("", 1));
        assertRejected(() -> userService.exist("carol", null));
    }
}
